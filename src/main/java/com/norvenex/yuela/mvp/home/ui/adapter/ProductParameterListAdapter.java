/*
 * Lists product parameter entries and shows one placeholder row when the list is empty.
 * getItemCount and getItemViewType agree on the empty case: an empty list gives one row of type 1,
 * which getLayoutId maps to the empty layout and getHolder to an EmptyHolder. Otherwise every row
 * is type 0, with the parameter layout and a ProductParameterListHolder that receives the shared
 * mInfos list and the context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.mvp.home.ui.holder.ProductParameterListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ProductParameterListAdapter extends DefaultAdapter<GoodsDetailBean.ProductParameterData.ListBean> {
    private final Context context;

    public ProductParameterListAdapter(List<GoodsDetailBean.ProductParameterData.ListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<GoodsDetailBean.ProductParameterData.ListBean> getHolder(@NonNull View v, int viewType) {
        if (viewType == 0) {
            return new ProductParameterListHolder(v,mInfos,context);
        } else {
            return new EmptyHolder(v,context);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.layout_grood_item_trait;
        } else {
            return R.layout.layout_empty;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the placeholder takes its place.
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
    public void onBindViewHolder(BaseHolder<GoodsDetailBean.ProductParameterData.ListBean> holder, int position) {
        if (holder instanceof ProductParameterListHolder) {
            // Type 0 holders are only created while the list is non-empty, so position indexes
            // mInfos directly.
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder is bound with no data and a fixed 1 as its second argument.
            holder.setData(null, 1);
        }
    }
}
