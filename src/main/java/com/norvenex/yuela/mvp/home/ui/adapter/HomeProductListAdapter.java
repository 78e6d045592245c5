/*
 * Shows supermarket products in a list, with one placeholder row when there are none.
 * getItemCount, getItemViewType, getLayoutId and getHolder share one rule (type 0 for products,
 * type 1 for the empty row), so each row's layout, holder and binding always match.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.mvp.home.ui.holder.ProductListHolder;
import com.norvenex.yuela.widget.EmptyHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 普通列表相关信息
 */
public class HomeProductListAdapter extends DefaultAdapter<SupermarketProductListBean> {
    private final Context context;

    public HomeProductListAdapter(List<SupermarketProductListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    @NonNull
    public BaseHolder<SupermarketProductListBean> getHolder(@NonNull View v, int viewType) {
        return viewType == 0 ? new ProductListHolder(v, mInfos, context) : new EmptyHolder(v, context);//得到 Item 的 ViewHolder 实体类对象
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder appears; for example, 0 products gives
        // 1 row and 5 products gives 5 rows.
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position.
        return mInfos.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(BaseHolder<SupermarketProductListBean> holder, int position) {
        if (holder instanceof ProductListHolder) {
            holder.setData(mInfos.get(position), position);
        } else if (holder instanceof EmptyHolder) {
            // The placeholder has no bean, so it gets null data and a fixed position of 1.
            holder.setData(null, 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.product_item : R.layout.empty_list_item;//得到 Item 的布局文件
    }

}
