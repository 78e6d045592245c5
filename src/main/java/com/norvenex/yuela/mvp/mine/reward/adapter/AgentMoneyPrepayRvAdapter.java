/*
 * Binds rows whose item is never read. Each row's nested RecyclerView is filled, through
 * CollectAdapter, with the same three fixed entries on every bind.
 */
package com.norvenex.yuela.mvp.mine.reward.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.collect.adapter.CollectAdapter;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AgentMoneyPrepayRvAdapter extends BaseQuickAdapter {
    public AgentMoneyPrepayRvAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // Rebuilt on each bind, so every row shows identical entries.
        List<GvAdapterBeanCollect> gridBeanList = new ArrayList<>();
        gridBeanList.add(new GvAdapterBeanCollect("ELIE SAAB夏天款1", "规格：小"));
        gridBeanList.add(new GvAdapterBeanCollect("ELIE SAAB夏天款2", "规格：中"));
        gridBeanList.add(new GvAdapterBeanCollect("ELIE SAAB夏天款3", "规格：小"));

        RecyclerView child_recyclerview = helper.getView(R.id.child_recyclerview);
        // A fresh vertical LinearLayoutManager and adapter are set every time a row is bound,
        // replacing any from a recycled row.
        child_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        child_recyclerview.setAdapter(new CollectAdapter(R.layout.list_item_collect, gridBeanList));
    }
}
