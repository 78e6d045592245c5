/*
 * Shows a fixed list of four after-sale entries built in code, with no network or refresh wiring.
 * Tapping any entry opens the after-sale detail screen. The list is set up from initEventAndData,
 * and the click handler reaches the fragment's context through its own field.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleFragment;
import com.norvenex.yuela.mvp.mine.aftersale.activity.AfterSaleDetailActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderAfterSaleDoingAdapter;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanOrderDetail;
import com.norvenex.yuela.widget.SingleClick;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleDoingFragment extends SimpleFragment {

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;

    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayoutId() {
        // Every field marked with BindView must exist in this layout, since ButterKnife requires
        // each bound view to be found.
        return R.layout.fragment_after_sale_doing;
    }

    @Override
    protected void initEventAndData() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Four sample entries with fixed titles; nothing in this fragment reloads or replaces
        // them.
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
        adapter.setOnItemClickListener(new ItemClickHandler(this));
    }

    /**
     * Ignores the position and the clicked view, so every entry opens the same detail screen,
     * using the fragment's context as read at click time.
     */
    static class ItemClickHandler implements OnItemClickListener {
        final AfterSaleDoingFragment fragment;

        ItemClickHandler(AfterSaleDoingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AfterSaleDetailActivity.open(this.fragment.mContext);
        }
    }
}
