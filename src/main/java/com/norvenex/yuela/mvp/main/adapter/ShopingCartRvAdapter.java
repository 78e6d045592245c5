/*
 * Fills each outer row's child_recyclerview with a vertical nested list shown by
 * ShopingCartRvChildAdapter. The bound item is never read, so every row shows the same three fixed
 * GvAdapterBeanCollect entries.
 */
package com.norvenex.yuela.mvp.main.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopingCartRvAdapter extends BaseQuickAdapter {
    public ShopingCartRvAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A new entry list, layout manager and child adapter are created on every bind, whatever
        // the row's item is.
        List<GvAdapterBeanCollect> beanCollects = new ArrayList<>();
        beanCollects.add(new GvAdapterBeanCollect("ELIE SAAB夏天款1", "规格：小"));
        beanCollects.add(new GvAdapterBeanCollect("ELIE SAAB夏天款2", "规格：中"));
        beanCollects.add(new GvAdapterBeanCollect("ELIE SAAB夏天款3", "规格：小"));

        RecyclerView childRecyclerView = helper.getView(R.id.child_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        childRecyclerView.setLayoutManager(linearLayoutManager);

        ShopingCartRvChildAdapter adapter = new ShopingCartRvChildAdapter(R.layout.list_item_shoping_cart_child, beanCollects);
        childRecyclerView.setAdapter(adapter);


    }


}
