package com.norvenex.yuela.mvp.mine.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleFragment;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderAfterSaleDoingAdapter;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanOrderDetail;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * After-sale requests in progress. The list is filled with fixed local entries, and nothing is
 * loaded from the network.
 */
public class AfterSaleDoingFragment extends SimpleFragment {

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;

    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sale_doing;
    }

    @Override
    protected void initEventAndData() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Four fixed entries. refreshLayout is bound but not used in this class.
        List<LvAdapterBeanOrderDetail> list = new ArrayList<>();
        list.add(new LvAdapterBeanOrderDetail("ELIE SAAB夏天款1"));
        list.add(new LvAdapterBeanOrderDetail("ELIE SAAB夏天款2"));
        list.add(new LvAdapterBeanOrderDetail("ELIE SAAB夏天款3"));
        list.add(new LvAdapterBeanOrderDetail("ELIE SAAB夏天款4"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        final OrderAfterSaleDoingAdapter adapter = new OrderAfterSaleDoingAdapter(R.layout.list_item_order_after_sale_doing, list);
        recyclerview.setAdapter(adapter);
        //订单item 点击事件(跳转详情)
        adapter.setOnItemClickListener(new AfterSaleDoingFragment$1(this));
    }
}
