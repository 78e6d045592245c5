/*
 * Binds each after-sale order row by filling a nested RecyclerView with a vertical list of child
 * entries, shown through OrderAfterSaleChildAdapter. The row item itself is not read, so every row
 * gets the same three GvAdapterBeanCollect entries built in convert.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderAfterSaleAdapter extends BaseQuickAdapter {
    public OrderAfterSaleAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // The list is built anew on each bind, so the child adapters of different rows do not
        // share it.
        List<GvAdapterBeanCollect> gvAdapterBeans = new ArrayList<>();
        gvAdapterBeans.add(new GvAdapterBeanCollect("ELIE SAAB夏天款1", "规格：小"));
        gvAdapterBeans.add(new GvAdapterBeanCollect("ELIE SAAB夏天款2", "规格：中"));
        gvAdapterBeans.add(new GvAdapterBeanCollect("ELIE SAAB夏天款3", "规格：小"));
        
        RecyclerView recyclerView = helper.getView(R.id.child_recyclerview);
        // A new layout manager and child adapter are created on every bind, so a recycled row's
        // nested list is replaced entirely rather than updated.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        OrderAfterSaleChildAdapter thirdPartyChildAdapter = new OrderAfterSaleChildAdapter(R.layout.list_item_order_after_sale_child, gvAdapterBeans);
        recyclerView.setAdapter(thirdPartyChildAdapter);
    }
}
