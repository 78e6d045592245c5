/*
 * Lists custom thumbnail entries of the supermarket section through MVPArms' DefaultAdapter, with
 * one placeholder row for an empty list. The same empty test drives count, view type and layout. A
 * row is therefore either a CustomListHolder on the custom layout, fed the item at its position,
 * or an EmptyHolder on the empty layout.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.mvp.home.ui.holder.CustomListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CustomListAdapter extends DefaultAdapter<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> {

    private final Context context;

    public CustomListAdapter(List<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> list, Context context) {
        super(list);
        this.context=context;
    }

    @NonNull
    @Override
    public BaseHolder<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType==0) {
            return new CustomListHolder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0: an empty list shows exactly one empty row, and a list of 6 shows 6.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_adapter_home_custom : R.layout.adapter_empty;
    }

    @Override
    public void onBindViewHolder(BaseHolder<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> holder, int position) {
        if (holder instanceof CustomListHolder) {
            holder.setData(mInfos.get(position),position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder is bound with null data and 1 as its second argument.
            holder.setData(null, 1);
        }
    }
}
