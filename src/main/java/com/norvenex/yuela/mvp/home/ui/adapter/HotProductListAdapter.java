package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.mvp.home.ui.holder.HotProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

/**
 * The only constructor passes a null list to the superclass, and context is never assigned, so
 * holders receive a null context.
 */
public class HotProductListAdapter extends DefaultAdapter<CustomPageHotBean.DefaultTagProductListBean> {
    private Context context;

    protected HotProductListAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public BaseHolder<CustomPageHotBean.DefaultTagProductListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new HotProductListHolder(v, mInfos, context);
        }
        return new EmptyHolder(v, context);
    }

    @Override
    public int getItemCount() {
        // mInfos comes from the null list passed in the constructor. Calling size() on it throws
        // unless the list is set elsewhere first.
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<CustomPageHotBean.DefaultTagProductListBean> holder, final int position) {
        if (holder instanceof HotProductListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The empty holder receives null data and a fixed position of 1.
            holder.setData(null, 1);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.search_product_item : R.layout.item_empty;
    }

}
