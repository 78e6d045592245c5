/*
 * Shows a paged list of orders fetched through mPresenter.getOrderUnaccept, with pull-to-refresh
 * and load-more, and sends taps on order buttons to other screens. initEventAndData registers for
 * EventBus, builds the list and its listeners, and then asks for page 1. Each reply reaches
 * updateUI, which appends it to mList, advances page, switches between the list and the empty
 * view, and closes whichever spinner the isRefresh or isLoadMore flag marks. An OrderEvent or a
 * refresh resets the list to page 1 and reloads it.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.mvp.mine.order.activity.LogisticsActivity;
import com.norvenex.yuela.mvp.mine.order.activity.LogisticsMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.ReceiveActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.mvp.mine.order.contract.OrderContract;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.layout_no_content)
    View layoutNoContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The adapter is given this same mList instance, so every clear or addAll must be followed by
     * notifyDataSetChanged to keep the rows in step.
     */
    public OrderRvAdapter adapter;
    public List<OrderEntity> mList = new ArrayList<>();

    /**
     * Set just before a refresh or load-more request, so that updateUI or onError knows which
     * spinner to finish, then cleared.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Page number for the next request; starts at 1 and is incremented only when a reply arrives
     * in updateUI.
     */
    int page = 1;
    int limit = 10;
    LinearLayoutManager layoutManager;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initEventAndData() {
        // Lets onEvent receive OrderEvent posts; onDestroyView removes the registration.
        EventBus.getDefault().register(this);
        initRecyclerview();
        // Must follow initRecyclerview, because adapter is created there and setListener calls
        // methods on it.
        setListener();
        initRefreshLayout();
        mPresenter.getOrderUnaccept(page, limit);
    }

    private void initRecyclerview() {
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new OrderRvAdapter(mContext, mList);
        recyclerview.setAdapter(adapter);
    }

    private void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms, then empties the list and requests page 1 again.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // Clearing here means the addAll in updateUI starts from an empty list
                        // instead of adding duplicates.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        mPresenter.getOrderUnaccept(page, limit);
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        // Asks for whatever page updateUI last advanced to; after a first load of
                        // page 1, page is already 2.
                        mPresenter.getOrderUnaccept(page, limit);
                    }
                }, 1000);
            }
        });
    }

    private void setListener(){
        adapter.setOnItemClickListener(new OrderRvAdapter.ItemClickListener() {
            @SingleClick
            @Override
            public void onItemClickListener(View v, int position) {
                // Reads mList by the adapter position, which relies on the rows following mList's
                // order.
                int order_id = mList.get(position).getId();
                OrderDetailMultipleActivity.open(mContext, order_id);
            }
        });
        adapter.setCancelOnclickListener(new OrderRvAdapter.CancelOnclickListener() {
            @SingleClick
            @Override
            public void cancelOnclickListener(View v, int position) {
                // Shows a short toast with the tapped position appended.
                ToastUitl.showShort("取消订单" + position);
            }
        });
        adapter.setPaymentOnclickListener(new OrderRvAdapter.PaymentOnclickListener() {
            @SingleClick
            @Override
            public void paymentOnclickListener(View v, int position) {
                ToastUitl.showShort("付款" + position);
            }
        });
        adapter.setReceiveOnclickListener(new OrderRvAdapter.ReceiveOnclickListener() {
            @SingleClick
            @Override
            public void receiveOnclickListener(View v, int position) {
                int id = mList.get(position).getId();
                ReceiveActivity.open(mContext, id);
            }
        });
        adapter.setLogisticsOnclickListener(new OrderRvAdapter.LogisticsOnclickListener() {
            @SingleClick
            @Override
            public void logisticsOnclickListener(View v, int position) {
                int id = mList.get(position).getId();
                boolean is_deliver = mList.get(position).isDeliver();
                // Orders whose isDeliver is true open the multi-package screen with a bundle
                // holding position 0 and the id; all others open LogisticsActivity with the id
                // alone.
                if(is_deliver){
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    bundle.putInt("id", id);
                    LogisticsMultipleActivity.open(mContext, bundle);
                }else {
                    LogisticsActivity.open(mContext, id);
                }
            }
        });
        adapter.setAppraiseOnclickListener(new OrderRvAdapter.AppraiseOnclickListener() {
            @SingleClick
            @Override
            public void appraiseOnclickListener(View v, int position) {
            }
        });
        adapter.setBuyOnclickListener(new OrderRvAdapter.BuyOnclickListener() {
            @SingleClick
            @Override
            public void buyOnclickListener(View v, int position) {
                ToastUitl.showShort("再次购买" + position);
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    public void updateUI(List<OrderEntity> result) {
        // Trace: a first reply of 10 orders makes page 2 and keeps load-more on, since 10 is not
        // below limit; a later reply of 4 makes page 3 and turns load-more off.
        ++page;
        mList.addAll(result);
        adapter.notifyDataSetChanged();
        // The empty view depends on the whole list, so an empty later page still leaves the
        // earlier rows visible.
        if(mList.size() == 0){
            layoutNoContent.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }else {
            layoutNoContent.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        if(isRefresh){
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
        if(isLoadMore){
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
        // A short page marks the end; the refresh layout then refuses further load-more until
        // setNoMoreData(false) is called in onEvent.
        if (result.size() < limit){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Orders with more than one item get itemType 1, and those with null or single items get
        // 0; every order also gets showStatus false and showType true.
        for (OrderEntity orderEntity : result) {
            if (orderEntity.getItems() != null && orderEntity.getItems().size() > 1)
                orderEntity.itemType = 1;
            else orderEntity.itemType = 0;
            orderEntity.setShowStatus(false);
            orderEntity.setShowType(true);
        }
    }

    @Override
    public void onError() {

        // Only the spinners are closed; page and mList are untouched, so the next load-more asks
        // for the same page again.
        if(isRefresh){
            refreshLayout.finishRefresh();
            isRefresh = false;
        }
        if(isLoadMore){
            refreshLayout.finishLoadMore();
            isLoadMore = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        Log.i(TAG, "------------>ReceiveOrderFragment OrderEvent: "+ event.getMessage());
        // Re-enables load-more after finishLoadMoreWithNoMoreData, then reloads from page 1 at
        // once, with no delay and without setting isRefresh.
        refreshLayout.setNoMoreData(false);
        mList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        mPresenter.getOrderUnaccept(page, limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check means unregister is called only when this fragment is still registered, for
        // example if initEventAndData never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
