/*
 * Shows the after-sale screen. initEventAndData calls initListView, which fills a vertical
 * RecyclerView with three fixed GvAdapterBeanCollect entries through OrderAfterSaleAdapter. No
 * request is made, and this class binds the refresh layout without configuring it. useNightMode
 * does nothing.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderAfterSaleAdapter;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanCollect;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后
 */
public class OrderAfterSaleActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public void useNightMode(boolean isNight) {

    }

    public static void open(Context context) {
        IntentUtil.startActivity(context, OrderAfterSaleActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_after_sale;
    }

    @Override
    protected void initEventAndData() {
        initListView();

    }


    private void initListView() {
        // The entries are built locally on each call and are not kept in a field, so nothing
        // outside this method can change the adapter's data.
        List<GvAdapterBeanCollect> list = new ArrayList<>();
        list.add(new GvAdapterBeanCollect("ELIE SAAB夏天款1", "规格：小"));
        list.add(new GvAdapterBeanCollect("ELIE SAAB夏天款2", "规格：中"));
        list.add(new GvAdapterBeanCollect("ELIE SAAB夏天款3", "规格：小"));


        // LinearLayoutManager lays items out vertically by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        OrderAfterSaleAdapter adapter = new OrderAfterSaleAdapter(R.layout.list_item_order_after_sale, list);
        recyclerview.setAdapter(adapter);

    }

}
