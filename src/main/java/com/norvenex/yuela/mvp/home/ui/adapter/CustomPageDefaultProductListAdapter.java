/*
 * Lists the default-tag products of a custom page through MVPArms' DefaultAdapter, and shows a
 * single empty row when there are none. Count, type and layout share one empty test, so type 0
 * rows use the default product layout with a CustomPageDefaultProductListHolder, while type 1 uses
 * the empty layout with an EmptyHolder.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.mvp.home.ui.holder.CustomPageDefaultProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CustomPageDefaultProductListAdapter extends DefaultAdapter<CustomPageHotBean.DefaultTagProductListBean> {

    private final Context context;

    public CustomPageDefaultProductListAdapter(List<CustomPageHotBean.DefaultTagProductListBean> list, Context context) {
        super(list);
        this.context=context;
    }

    @NonNull
    @Override
    public BaseHolder<CustomPageHotBean.DefaultTagProductListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType==0) {
            return new CustomPageDefaultProductListHolder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getItemCount() {
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position, so every data row
        // is type 0.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_custom_page_default_product : R.layout.adapter_empty;
    }

    @Override
    public void onBindViewHolder(BaseHolder<CustomPageHotBean.DefaultTagProductListBean> holder, int position) {
        if (holder instanceof CustomPageDefaultProductListHolder) {
            holder.setData(mInfos.get(position),position);
        } else if (holder instanceof EmptyHolder) {
            // The empty holder receives null data and 1 in the position argument, since no item
            // exists to bind.
            holder.setData(null, 1);
        }
    }
}
