/*
 * Shows a fixed list of five after-sale entries built in code as a vertical list, without click
 * handling or refresh wiring.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleFragment;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderAfterSaleAdapter;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanCollect;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleFragment extends SimpleFragment {

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;

    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sale;
    }

    @Override
    protected void initEventAndData() {
        initListView();
    }

    private void initListView() {
        List<GvAdapterBeanCollect> list = new ArrayList<>();
        // Runs for i from 0 to 4, giving titles ending in 0 through 4, each with the same spec
        // text 规格：小.
        for (int i = 0; i < 5; i++) {
            list.add(new GvAdapterBeanCollect("ELIE SAAB夏天款" + i, "规格：小"));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The LinearLayoutManager with default settings gives a vertical, single-column list.
        recyclerview.setLayoutManager(layoutManager);
        final OrderAfterSaleAdapter adapter = new OrderAfterSaleAdapter(R.layout.list_item_order_after_sale, list);
        recyclerview.setAdapter(adapter);
    }
}
