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

/**
 * Lists the current user's undelivered orders, loaded page by page through the presenter into
 * mList, which the adapter shares.
 */
public class ShipmentOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.layout_no_content)
    View layoutNoContent;

    //适配器数据
    public List<OrderEntity> mList = new ArrayList<>();
    public OrderRvAdapter adapter;


    /**
     * These flags record which spinner is open, so updateUI and onError close only that one and
     * then clear the flag.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * page is the next page to request. Only updateUI advances it, so after a failed load the same
     * page is asked for again.
     */
    int page = 1;
    int limit = 10;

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
        // Registration here is paired with the isRegistered check in onDestroyView.
        EventBus.getDefault().register(this);
        initRecyclerview();
        // Must run after initRecyclerview, because the adapter is created there and the listeners
        // are set on it.
        setListener();
        initRefreshLayout();
        mPresenter.getOrderUndeliver(page, limit);
    }

    private void initRecyclerview(){
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new OrderRvAdapter(mContext,mList);
        recyclerview.setAdapter(adapter);
    }

    private void initRefreshLayout(){
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload waits 1000 ms before clearing and refetching from page 1.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // The list is cleared and shown empty before page is reset, so the
                        // response is not appended to old rows.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        mPresenter.getOrderUndeliver(page, limit);
                    }
                }, 1000);
            }
        });

        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        // No reset here; page already points past the last page that loaded.
                        mPresenter.getOrderUndeliver(page, limit);
                    }
                }, 1000);
            }
        });
    }

    private void setListener(){
        //item点击
        adapter.setOnItemClickListener(new ShipmentOrderFragment$3(this));

        //取消订单
        adapter.setCancelOnclickListener(new ShipmentOrderFragment$4(this));

        //付款
        adapter.setPaymentOnclickListener(new OrderRvAdapter.PaymentOnclickListener() {
            @Override
            @SingleClick
            public void paymentOnclickListener(View view, int position) {
                ToastUitl.showShort("付款" + position);
            }
        });

        //确认收货
        adapter.setReceiveOnclickListener(new ShipmentOrderFragment$6(this));

        //查看物流
        adapter.setLogisticsOnclickListener(new ShipmentOrderFragment$7(this));

        //评价
        adapter.setAppraiseOnclickListener(new OrderRvAdapter.AppraiseOnclickListener() {
            @Override
            @SingleClick
            public void appraiseOnclickListener(View view, int position) {
                ToastUitl.showShort("评价" + position);
            }
        });

        //再次购买
        adapter.setBuyOnclickListener(new OrderRvAdapter.BuyOnclickListener() {
            @Override
            @SingleClick
            public void buyOnclickListener(View view, int position) {
                ToastUitl.showShort("再次购买" + position);
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    /**
     * Appends a page of results and advances page, even when the page is empty.
     */
    @Override
    public void updateUI(List<OrderEntity> orderEntities) {
        page ++;
        mList.addAll(orderEntities);
        adapter.notifyDataSetChanged();
        // The empty view depends on the whole list, so an empty load-more page keeps the rows
        // already shown.
        if (mList.size() == 0){
            layoutNoContent.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }else {
            layoutNoContent.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }

        if (isRefresh){
            refreshLayout.finishRefresh();
            isRefresh =false;
        }

        if (isLoadMore){
            refreshLayout.finishLoadMore();
            isLoadMore =false;
        }

        // A short page ends paging. For example, 7 results with limit 10 turns load-more into the
        // no-more-data state.
        if (orderEntities.size() < limit){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Orders with more than one item get itemType 1; orders with none, a null list or a single
        // item get 0.
        for (OrderEntity list : orderEntities){
            if (list.getItems() != null && list.getItems().size() > 1){
                list.itemType = 1;
            }else {
                list.itemType = 0;
            }

            list.setShowStatus(false);
            list.setShowType(true);
        }
    }

    /**
     * Only closes open spinners. The list and page stay as they were, so the next attempt repeats
     * the same request.
     */
    @Override
    public void onError() {
        if (isRefresh){
            refreshLayout.finishRefresh();
            isRefresh =false;
        }

        if (isLoadMore){
            refreshLayout.finishLoadMore();
            isLoadMore =false;
        }
    }

    //发货
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent orderEvent){
        // Any OrderEvent reloads the list from page 1, as a pull-to-refresh would, but without the
        // delay.
        Log.i(TAG,"------------>ShipmentOrderFragment OrderEvent: " + orderEvent.getMessage());
        mList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        refreshLayout.setNoMoreData(false);
        mPresenter.getOrderUndeliver(page, limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check prevents unregistering twice if this runs more than once.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
