/*
 * Shows a paged list of orders fetched through the presenter's getOrderUndeliver call, with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout. initEventAndData registers with
 * EventBus, builds the RecyclerView and adapter, attaches the row listeners, then requests page 1.
 * The presenter answers through updateUI or onError, which append rows, advance the page counter
 * and close whichever refresh or load-more animation is pending. mList is shared by the adapter
 * and every click handler, which read an order id from it by position. An OrderEvent reloads from
 * page 1, and four nested handlers route item, cancel, receive and logistics clicks through a
 * SingleClick check that drops rapid repeats.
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
import com.norvenex.yuela.mvp.mine.order.activity.LogisticsActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.order.activity.ReceiveActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.mvp.mine.order.contract.OrderContract;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.utils.singclick.SingleClickAspect;
import com.norvenex.yuela.utils.singclick.XClickUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the OrderContract view: the injected OrderPresenter calls back into updateUI, onError
 * and getRecyclerView.
 */
public class ShipmentOrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Placeholder that updateUI shows in place of the RecyclerView whenever mList is empty after a
     * response.
     */
    @BindView(R.id.layout_no_content)
    View layoutNoContent;

    //适配器数据
    public List<OrderEntity> mList = new ArrayList<>();
    /**
     * Built over mList itself, so adding to or clearing mList followed by notifyDataSetChanged is
     * how the displayed rows change.
     */
    public OrderRvAdapter adapter;


    /**
     * Set just before a pull-to-refresh or load-more request so that updateUI or onError knows
     * which animation to finish; both flags are cleared again there.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Next page to request. It starts at 1 and each updateUI adds one, so after the first response
     * it is 2 and a load-more asks for page 2; refresh and OrderEvent reset it to 1.
     */
    int page = 1;
    /**
     * Page size sent with every request; a response with fewer than this many orders marks the
     * list as complete.
     */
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

    /**
     * Order matters: setListener uses the adapter created in initRecyclerview, so swapping those
     * two calls would hit a null adapter.
     */
    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        initRecyclerview();
        setListener();
        initRefreshLayout();
        // Initial load of page 1; the result arrives through updateUI or onError.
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
                // Each request is posted with a 1000 ms delay after the gesture, and the refresh
                // animation keeps running until updateUI or onError finishes it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flag must be set before the request so the response closes the
                        // refresh animation.
                        isRefresh = true;
                        // Clearing and notifying before resetting the page means the refreshed
                        // list holds only the new page 1 rows, with no duplicates of earlier
                        // pages.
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
                        // No page change here: updateUI already advanced page after the previous
                        // response, so this fetches the next unseen page.
                        isLoadMore = true;
                        mPresenter.getOrderUndeliver(page, limit);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Attaches one listener per row action; the item, cancel, receive and logistics handlers are
     * the nested classes below, while payment, appraisal and buy-again only show a toast with the
     * row position.
     */
    private void setListener(){
        //item点击
        adapter.setOnItemClickListener(new ItemClickHandler(this));

        //取消订单
        adapter.setCancelOnclickListener(new CancelOrderClickListener(this));

        //付款
        adapter.setPaymentOnclickListener(new OrderRvAdapter.PaymentOnclickListener() {
            @Override
            @SingleClick
            public void paymentOnclickListener(View view, int position) {
                ToastUitl.showShort("付款" + position);
            }
        });

        //确认收货
        adapter.setReceiveOnclickListener(new ReceiveClickListener(this));

        //查看物流
        adapter.setLogisticsOnclickListener(new LogisticsClickListener(this));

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
     * Called with each page of orders; appends the rows, switches between list and empty
     * placeholder, ends the pending animation and sets per-order display flags.
     */
    @Override
    public void updateUI(List<OrderEntity> orderEntities) {
        // Incremented for every response, including an empty one, so an empty page still moves the
        // counter forward.
        page ++;
        mList.addAll(orderEntities);
        adapter.notifyDataSetChanged();
        // The check uses the accumulated list, not the new page, so an empty later page keeps
        // earlier rows visible.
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

        // With limit 10, a page of 7 disables further loading; a full page of 10 leaves it
        // enabled, and only a following short or empty page ends it.
        if (orderEntities.size() < limit){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Orders with more than one item get itemType 1; those with null, empty or single-item
        // lists get 0.
        for (OrderEntity list : orderEntities){
            if (list.getItems() != null && list.getItems().size() > 1){
                list.itemType = 1;
            }else {
                list.itemType = 0;
            }

            // Every order from this list is given the same status and type display flags.
            list.setShowStatus(false);
            list.setShowType(true);
        }
    }

    /**
     * Only stops the pending animation; page and mList are left as they were, so the next refresh
     * or load-more retries the same page.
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
        // Pairs with the register call in initEventAndData; the isRegistered check limits
        // unregister to a fragment that actually registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Opens the order detail screen for a tapped row. onItemClickListener wraps its arguments in a
     * join point and passes them to the advice method, which runs the body only when the click
     * passes the SingleClick repeat check.
     */
    static class ItemClickHandler implements OrderRvAdapter.ItemClickListener {
        /**
         * Gives the static body method access to the fragment's mList and mContext.
         */
        final ShipmentOrderFragment fragment;
        /**
         * Built once per class in the static initializer and shared by all instances; it describes
         * onItemClickListener so each call's join point can expose its signature and annotations.
         */
        private static JoinPoint.StaticPart onItemClickListenerJoinPoint;

        static {
            initJoinPoints();
        }

        ItemClickHandler(ShipmentOrderFragment fragment) {
            this.fragment = fragment;
        }

        private static void initJoinPoints() {
            // The signature lists the method name, declaring type, parameter types and names and
            // return type, which the advice later resolves to a Method to read its SingleClick
            // annotation.
            Factory factory = new Factory("ShipmentOrderFragment.java", ItemClickHandler.class);
            onItemClickListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClickListener", "com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment$ItemClickHandler", "android.view.View:int", "view:position", "", "void"), 123);
        }

        /**
         * The position must still index into mList; after a refresh or OrderEvent clears the list,
         * a stale position would throw.
         */
        private static final void onItemClickListenerBody(ItemClickHandler listener, View view, int position, JoinPoint joinPoint) {
            int orderId = listener.fragment.mList.get(position).getId();
            OrderDetailMultipleActivity.open(listener.fragment.mContext, orderId);
        }

        /**
         * Filters the click before running the body: it needs a View among the arguments, a
         * SingleClick annotation on the method and a false result from
         * XClickUtil.isFastDoubleClick. If any check fails the body is skipped.
         */
        private static final void onItemClickListenerAdvice(ItemClickHandler listener, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            Object[] args = proceedingJoinPoint.getArgs();
            int length = args.length;
            int index = 0;

            // the first View argument is the clicked view
            View clickedView;
            // Returns the first View in the argument array; for arguments (view, position) the
            // View sits at index 0 and the loop stops there.
            while(true) {
                if(index >= length) {
                    clickedView = null;
                    break;
                }

                Object arg = args[index];
                if(arg instanceof View) {
                    clickedView = (View)arg;
                    break;
                }

                ++index;
            }

            // A null view, or an argument list with no View, drops the click without running the
            // body or logging.
            if(clickedView != null) {
                MethodSignature signature = (MethodSignature)proceedingJoinPoint.getSignature();
                if(signature.getMethod().isAnnotationPresent(SingleClick.class)) {
                    // The annotation's value is passed as the interval that isFastDoubleClick
                    // compares against for this view.
                    if(!XClickUtil.isFastDoubleClick(clickedView, signature.getMethod().getAnnotation(SingleClick.class).value())) {
                        onItemClickListenerBody(listener, view, position, proceedingJoinPoint);
                    } else {
                        // A click judged as a fast repeat is only logged and otherwise ignored.
                        Log.d("SingleClickAspect", "重复点击！");
                    }
                }
            }
        }

        @Override
        @SingleClick
        public void onItemClickListener(View view, int position) {
            // The position is boxed with Conversions.intObject so the join point's argument array
            // holds both the view and the position for the advice to scan.
            JoinPoint joinPoint = Factory.makeJP(onItemClickListenerJoinPoint, this, this, view, Conversions.intObject(position));
            onItemClickListenerAdvice(this, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
        }
    }

    /**
     * Cancels the tapped order through the presenter, using the same join point and repeat-click
     * filter as ItemClickHandler.
     */
    static class CancelOrderClickListener implements OrderRvAdapter.CancelOnclickListener {
        final ShipmentOrderFragment fragment;
        private static JoinPoint.StaticPart cancelOnclickListenerJoinPoint;

        static {
            initJoinPoints();
        }

        CancelOrderClickListener(ShipmentOrderFragment fragment) {
            this.fragment = fragment;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ShipmentOrderFragment.java", CancelOrderClickListener.class);
            cancelOnclickListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelOnclickListener", "com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment$CancelOrderClickListener", "android.view.View:int", "v:position", "", "void"), 138);
        }

        /**
         * Only issues orderCancel for the row's order id; this class neither removes the row nor
         * reloads the list.
         */
        private static final void cancelOnclickListenerBody(CancelOrderClickListener listener, View view, int position, JoinPoint joinPoint) {
            int orderId = listener.fragment.mList.get(position).getId();
            listener.fragment.mPresenter.orderCancel(orderId);
        }

        /**
         * Same checks as the item handler: first View argument, SingleClick present, and not a
         * fast repeat on that view.
         */
        private static final void cancelOnclickListenerAdvice(CancelOrderClickListener listener, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            Object[] args = proceedingJoinPoint.getArgs();
            int length = args.length;
            int index = 0;

            // the first View argument is the clicked view
            View clickedView;
            while(true) {
                if(index >= length) {
                    clickedView = null;
                    break;
                }

                Object arg = args[index];
                if(arg instanceof View) {
                    clickedView = (View)arg;
                    break;
                }

                ++index;
            }

            if(clickedView != null) {
                MethodSignature signature = (MethodSignature)proceedingJoinPoint.getSignature();
                if(signature.getMethod().isAnnotationPresent(SingleClick.class)) {
                    if(!XClickUtil.isFastDoubleClick(clickedView, signature.getMethod().getAnnotation(SingleClick.class).value())) {
                        cancelOnclickListenerBody(listener, view, position, proceedingJoinPoint);
                    } else {
                        Log.d("SingleClickAspect", "重复点击！");
                    }
                }
            }
        }

        @Override
        @SingleClick
        public void cancelOnclickListener(View view, int position) {
            // Packs view and boxed position into the join point the advice inspects.
            JoinPoint joinPoint = Factory.makeJP(cancelOnclickListenerJoinPoint, this, this, view, Conversions.intObject(position));
            cancelOnclickListenerAdvice(this, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
        }
    }

    /**
     * Opens ReceiveActivity for the tapped order's id, filtered by the same repeat-click check as
     * the other handlers.
     */
    static class ReceiveClickListener implements OrderRvAdapter.ReceiveOnclickListener {
        final ShipmentOrderFragment fragment;
        private static JoinPoint.StaticPart receiveOnclickListenerJoinPoint;

        static {
            initJoinPoints();
        }

        ReceiveClickListener(ShipmentOrderFragment fragment) {
            this.fragment = fragment;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ShipmentOrderFragment.java", ReceiveClickListener.class);
            receiveOnclickListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveOnclickListener", "com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment$ReceiveClickListener", "android.view.View:int", "v:position", "", "void"), 155);
        }

        private static final void receiveOnclickListenerBody(ReceiveClickListener listener, View view, int position, JoinPoint joinPoint) {
            // Reads the id from the shared mList, so position must be valid against the list's
            // current contents.
            int orderId = listener.fragment.mList.get(position).getId();
            ReceiveActivity.open(listener.fragment.mContext, orderId);
        }

        /**
         * Runs the receive body only when a View argument exists, the method carries SingleClick
         * and isFastDoubleClick returns false.
         */
        private static final void receiveOnclickListenerAdvice(ReceiveClickListener listener, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            Object[] args = proceedingJoinPoint.getArgs();
            int length = args.length;
            int index = 0;

            // the first View argument is the clicked view
            View clickedView;
            while(true) {
                if(index >= length) {
                    clickedView = null;
                    break;
                }

                Object arg = args[index];
                if(arg instanceof View) {
                    clickedView = (View)arg;
                    break;
                }

                ++index;
            }

            if(clickedView != null) {
                MethodSignature signature = (MethodSignature)proceedingJoinPoint.getSignature();
                if(signature.getMethod().isAnnotationPresent(SingleClick.class)) {
                    if(!XClickUtil.isFastDoubleClick(clickedView, signature.getMethod().getAnnotation(SingleClick.class).value())) {
                        receiveOnclickListenerBody(listener, view, position, proceedingJoinPoint);
                    } else {
                        Log.d("SingleClickAspect", "重复点击！");
                    }
                }
            }
        }

        @Override
        @SingleClick
        public void receiveOnclickListener(View view, int position) {
            // Packs view and boxed position into the join point the advice inspects.
            JoinPoint joinPoint = Factory.makeJP(receiveOnclickListenerJoinPoint, this, this, view, Conversions.intObject(position));
            receiveOnclickListenerAdvice(this, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
        }
    }

    /**
     * Opens LogisticsActivity for the tapped order's id, filtered by the same repeat-click check
     * as the other handlers.
     */
    static class LogisticsClickListener implements OrderRvAdapter.LogisticsOnclickListener {
        final ShipmentOrderFragment fragment;
        private static JoinPoint.StaticPart logisticsOnclickListenerJoinPoint;

        static {
            initJoinPoints();
        }

        LogisticsClickListener(ShipmentOrderFragment fragment) {
            this.fragment = fragment;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ShipmentOrderFragment.java", LogisticsClickListener.class);
            logisticsOnclickListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logisticsOnclickListener", "com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment$LogisticsClickListener", "android.view.View:int", "v:position", "", "void"), 164);
        }

        private static final void logisticsOnclickListenerBody(LogisticsClickListener listener, View view, int position, JoinPoint joinPoint) {
            // Reads the id from the shared mList, so position must be valid against the list's
            // current contents.
            int orderId = listener.fragment.mList.get(position).getId();
            LogisticsActivity.open(listener.fragment.mContext, orderId);
        }

        /**
         * Runs the logistics body only when a View argument exists, the method carries SingleClick
         * and isFastDoubleClick returns false.
         */
        private static final void logisticsOnclickListenerAdvice(LogisticsClickListener listener, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            Object[] args = proceedingJoinPoint.getArgs();
            int length = args.length;
            int index = 0;

            // the first View argument is the clicked view
            View clickedView;
            while(true) {
                if(index >= length) {
                    clickedView = null;
                    break;
                }

                Object arg = args[index];
                if(arg instanceof View) {
                    clickedView = (View)arg;
                    break;
                }

                ++index;
            }

            if(clickedView != null) {
                MethodSignature signature = (MethodSignature)proceedingJoinPoint.getSignature();
                if(signature.getMethod().isAnnotationPresent(SingleClick.class)) {
                    if(!XClickUtil.isFastDoubleClick(clickedView, signature.getMethod().getAnnotation(SingleClick.class).value())) {
                        logisticsOnclickListenerBody(listener, view, position, proceedingJoinPoint);
                    } else {
                        Log.d("SingleClickAspect", "重复点击！");
                    }
                }
            }
        }

        @Override
        @SingleClick
        public void logisticsOnclickListener(View view, int position) {
            // Packs view and boxed position into the join point the advice inspects.
            JoinPoint joinPoint = Factory.makeJP(logisticsOnclickListenerJoinPoint, this, this, view, Conversions.intObject(position));
            logisticsOnclickListenerAdvice(this, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
        }
    }
}
