/*
 * Shows a paged list of orders awaiting a review. Rows come from the presenter's getOrderUncomment
 * call and are drawn by OrderRvAdapter. initEventAndData sets up the list, the row handlers and
 * the refresh and load-more listeners, then requests page 1. Each reply lands in updateUI, which
 * appends rows, advances page and ends any pending gesture; onError only ends the gesture. An
 * OrderEvent on the EventBus clears the list and reloads from page 1.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.mvp.mine.order.activity.AppraiseActivity;
import com.norvenex.yuela.mvp.mine.order.activity.LogisticsActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.ReceiveActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.mvp.mine.order.contract.OrderContract;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.AppDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待评价 订单
 */
public class AppraiseOrderFragment extends BaseFragment<OrderPresenter> implements
OrderContract.View{


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_no_content)
    View layoutNoContent;
    public OrderRvAdapter adapter;

    /**
     * The adapter holds this same list, and every row handler reads mList by position, so mList
     * must stay in the adapter's row order.
     */
    public List<OrderEntity> mList = new ArrayList<>();

    /**
     * These flags are set while a refresh or load-more request is in flight, so updateUI and
     * onError know which gesture to finish; each is cleared once that gesture ends.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    /**
     * This is the next page to request. updateUI increments it after each reply, and a refresh or
     * an OrderEvent resets it to 1; after two loaded pages, load-more asks for page 3.
     */
    int page = 1;//分页
    int limit = 10;//每页数量
    LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        initRecyclerview();
        // setListener needs the adapter, so it must run after initRecyclerview.
        setListener();
        initRefreshLayout();
        mPresenter.getOrderUncomment(page, limit);//进入界面时进行请求
    }

    private void initRecyclerview() {
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new OrderRvAdapter(mContext, mList);
        recyclerview.setAdapter(adapter);
    }


    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a one-second delay, mList is cleared and page is reset to 1 before the
                // request, so the reply rebuilds the list from page 1 rather than appending to old
                // rows.
                refreshLayout.getLayout().postDelayed(((Runnable) () -> {
                    isRefresh = true;
                    mList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    mPresenter.getOrderUncomment(page, limit);
                }), 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No increment happens here, because updateUI has already moved page past the last
                // loaded page.
                refreshLayout.getLayout().postDelayed(() -> {
                    isLoadMore = true;
                    mPresenter.getOrderUncomment(page, limit);
                }, 1000);
            }
        });
    }

    private void setListener() {
        // @SingleClick 防止重复点击
        adapter.setOnItemClickListener(new OrderRvAdapter.ItemClickListener() {
            @SingleClick
            @Override
            public void onItemClickListener(View view, int position) {
                int id = mList.get(position).getId();
                OrderDetailMultipleActivity.open(mContext, id);
            }
        });
        adapter.setCancelOnclickListener(new OrderRvAdapter.CancelOnclickListener() {
            @SingleClick
            @Override
            public void cancelOnclickListener(View view, int position) {
                int id = mList.get(position).getId();
                mPresenter.orderCancel(id);
            }
        });
        adapter.setPaymentOnclickListener((view, position) -> {
            ToastUitl.showShort("付款" + position);
        });
        adapter.setReceiveOnclickListener((view, position) -> {
            int id = mList.get(position).getId();
            ReceiveActivity.open(mContext, id);
        });
        adapter.setLogisticsOnclickListener((view, position) -> {
            int id = mList.get(position).getId();
            LogisticsActivity.open(mContext, id);
        });
        // An order whose isConfirm is true opens the review screen; otherwise a dialog offers to
        // open the receipt-confirmation screen for the same id.
        adapter.setAppraiseOnclickListener((view, position) -> {
            int id = mList.get(position).getId();
            if (mList.get(position).isConfirm()) {
                AppraiseActivity.open(mContext, id);
            } else {
                showDialog(id);
            }
        });
        adapter.setBuyOnclickListener((view, position) -> {
            ToastUitl.showShort("再次购买" + position);
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    public void updateUI(List<OrderEntity> data) {
        // page advances on every reply, even an empty one.
        page++;
        mList.addAll(data);
        adapter.notifyDataSetChanged();

        // The empty view depends on the whole mList, not on data, so an empty later page keeps the
        // earlier rows visible.
        if (mList.size() == 0) {
            layoutNoContent.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            layoutNoContent.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
        // A page shorter than limit disables load-more; with limit 10, a reply of 7 orders stops
        // paging until the OrderEvent handler calls setNoMoreData(false).
        if (data.size() < limit) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        //订单含两个及以上商品时 itemType 为 1，否则为 0
        for (OrderEntity item : data) {
            if (item.getItems() != null && item.getItems().size() > 1) {
                item.itemType = 1;
            } else {
                item.itemType = 0;
            }
            item.setShowStatus(false);
            item.setShowType(true);
        }
    }

    /**
     * Only the pending gesture ends here; page, mList and the empty view stay as they were.
     */
    @Override
    public void onError() {
        if (isRefresh) {
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
    }

    /**
     * The right button opens ReceiveActivity for the order id; the left button does nothing beyond
     * closing the dialog.
     */
    public void showDialog(int id) {
        AppDialog.textDoubleButton(mContext, "该订单还有未确认收货的发货单，是否前往确认收货？", "取消", "确定", new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onRightClick() {//确定则跳转到确认收货界面
                ReceiveActivity.open(mContext, id);
            }

            @Override
            public void onLeftClick() {
            }
        }).show();
    }


    /**
     * This runs on the main thread, so it can touch views directly. It leaves isRefresh unset and
     * re-enables load-more after a short last page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        Log.i(TAG, "------------>AppraiseOrderFragment OrderEvent: " + event.getMessage());
        mList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        refreshLayout.setNoMoreData(false);
        mPresenter.getOrderUncomment(page, limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消注册订阅者
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
