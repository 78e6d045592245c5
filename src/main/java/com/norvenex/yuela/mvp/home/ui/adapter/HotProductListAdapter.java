/*
 * Shows tagged product results with the search_product_item layout, or one item_empty placeholder
 * while mInfos has no entries. The view type from getItemViewType, 0 for data and 1 for the
 * placeholder, drives both getLayoutId and getHolder, and onBindViewHolder picks the bind path
 * from the holder's class. Product holders receive the whole list and the context.
 */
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

import java.util.ArrayList;

/**
 * The only constructor passes an empty list to the superclass; the context is taken from the item
 * view.
 */
public class HotProductListAdapter extends DefaultAdapter<CustomPageHotBean.DefaultTagProductListBean> {
    /**
     * Null until the first getHolder call, then reassigned from each new item view.
     */
    private Context context;

    /**
     * Protected, so instances come from subclasses or from this package.
     */
    protected HotProductListAdapter() {
        super(new ArrayList<>());
    }

    @NonNull
    @Override
    public BaseHolder<CustomPageHotBean.DefaultTagProductListBean> getHolder(@NonNull View v, int viewType) {
        context = v.getContext();
        if (viewType == 0) {
            return new HotProductListHolder(v, mInfos, context);
        }
        return new EmptyHolder(v, context);
    }

    @Override
    public int getItemCount() {
        // Starting empty, the adapter reports one placeholder row; once mInfos holds 3 entries it
        // reports 3.
        if (mInfos.size() == 0) {
            return 1;
        }
        return mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided by emptiness alone, so data and placeholder rows never appear
        // together.
        if (mInfos.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<CustomPageHotBean.DefaultTagProductListBean> holder, final int position) {
        if (holder instanceof HotProductListHolder) {
            // Product holders come only from type 0, which requires data, so mInfos.get(position)
            // stays in range.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder is bound with null data and the fixed position 1.
            holder.setData(null, 1);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.search_product_item : R.layout.item_empty;
    }

}
