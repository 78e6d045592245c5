/*
 * Shows brand search results and starts with an empty list created by its protected constructor.
 * It takes its Context from the item view each time it creates a holder. Type 0 rows use the brand
 * product layout and a SearchBrandHolder that receives the shared list. While the list is empty
 * every row is type 1, built from the empty layout and bound as an EmptyHolder with
 * Constant.TYPE_NO_CONTENT.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.mvp.home.ui.holder.SearchBrandHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;

public class SearchBrandAdapter extends DefaultAdapter<BrandSearchBean> {

    /**
     * Taken from the item view when a holder is created.
     */
    private Context context;

    @NonNull
    @Override
    public BaseHolder<BrandSearchBean> getHolder(@NonNull View v, int viewType) {
        // Reassigned on every holder creation from the inflated view, so the adapter needs no
        // context in its constructor.
        context = v.getContext();
        if (viewType == 0) {
            return new SearchBrandHolder(v, mInfos, context);
        } else {
            return new EmptyHolder(v, context);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.layout_search_brand_product_item;
        } else {
            return R.layout.layout_empty;
        }
    }

    @Override
    public int getItemCount() {
        if (mInfos.size() == 0) {
            // An empty list reports two rows. Both get view type 1 and are bound as EmptyHolder,
            // so two placeholder rows appear.
            return 2;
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
    public void onBindViewHolder(BaseHolder<BrandSearchBean> holder, int position) {
        if (holder instanceof SearchBrandHolder) {
            // Brand holders are only created while the list is non-empty, so position indexes
            // mInfos directly.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder gets Constant.TYPE_NO_CONTENT as its second argument instead of a
            // position.
            holder.setData(null, Constant.TYPE_NO_CONTENT);
        }
    }

    /**
     * Starts with an empty list passed to the superclass.
     */
    protected SearchBrandAdapter() {
        // Because the constructor is protected, instances come from subclasses or from code in the
        // same package.
        super(new ArrayList<>());
    }
}
