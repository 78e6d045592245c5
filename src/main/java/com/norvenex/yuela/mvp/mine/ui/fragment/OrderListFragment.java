/*
 * Shows one tab of the user's order list, filtered by the "title" argument, and turns button taps
 * on each order into presenter calls or screen launches. Every load goes through loadOrders with
 * the shared page counter: refresh paths reset page to 1, load-more increments it, and showOrders
 * clears the list only when page is 1 before appending the results. The id and money of the last
 * tapped order are kept in fields, so a later pay_success event opens the result screen for that
 * order. The refresh_order_list and order_list event tags both reload from the first page.
 */
package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.OrderListModule;
import com.norvenex.yuela.di.component3.DaggerOrderListComponent;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CartSkuBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.mine.presenter.OrderListPresenter;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressAddActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplySalesActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EvaluateActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.AllOrderListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListModule {

    @BindView(R.id.order_list_rlv)
    RecyclerView orderListRlv;
    @BindView(R.id.order_list_smart)
    SmartRefreshLayout orderListSmart;

    /**
     * Tab title from the fragment arguments; it is passed to the presenter as the list filter and
     * compared with "待付款" before the fragment reacts to payment results.
     */
    private String tabTitle;
    /**
     * Backing list handed to orderAdapter at construction and again in showOrders; it is cleared
     * and refilled in place.
     */
    private List<OrderListBean> orderList;
    private AllOrderListAdapter orderAdapter;
    /**
     * Page number sent with every load, starting at 1; showOrders treats page 1 as a fresh list.
     */
    private int page = 1;
    /**
     * Money and id of the order whose button was tapped last; set in onButtonClick and read by the
     * payment result screens, the balance settle request and the other order actions.
     */
    private String orderMoney, orderId;
    /**
     * Open confirm dialog, or null; reset in the dialog's onDismiss.
     */
    private Dialog confirmDialog;

    @Override
    public void onDestroyView() {
        // Releases the adapter's holders before super.onDestroyView() runs, while orderListRlv
        // still refers to the list.
        DefaultAdapter.releaseAllHolder(orderListRlv);
        super.onDestroyView();
    }

    /**
     * Payment results with this tag arrive here, but only the fragment whose tab title is "待付款"
     * opens the result screen; fragments for other tabs ignore the event.
     */
    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean success) {
        //支付成功
        if (TextUtils.equals("待付款", tabTitle)) {
            if (success) {
                showPaySuccess();
            } else {
                showPayFailed();
            }
        }
    }

    @Subscriber(tag = "refresh_order_list")
    public void refreshData(boolean success) {
        // A false flag does nothing; true resets to page 1 so showOrders replaces the rows instead
        // of appending to them.
        if (success) {
            page = 1;
            loadOrders(true);
        }
    }

    @Subscriber(tag = "order_list")
    public void refreshListData(boolean success) {
        if (success) {
            page = 1;
            loadOrders(true);
        }
    }

    //支付失败
    private void showPayFailed() {
        // Uses orderId and orderMoney from the last tapped order, so the result screen shows that
        // order.
        PaySuccessActivity.start(getActivity(), "支付失败", orderId, orderMoney);
    }

    //支付成功
    private void showPaySuccess() {
        PaySuccessActivity.start(getActivity(), "支付成功", orderId, orderMoney);
        // Only the success path reloads from page 1; a failed payment leaves the list as it is.
        page = 1;
        loadOrders(true);
    }

    public void logMessage(String orderid) {
        // Called from the pay button (type 3) with the tapped order's id.
        mPresenter.payOrder(orderid);
    }

    @Override
    public void refreshOrders() {
        page = 1;
        loadOrders(true);
    }

    @Override
    public void hideLoading() {
        // The view fields are nulled when the view binding is cleared, so a late call from the
        // presenter must not touch them; both spinners are stopped because either a refresh or a
        // load-more may have started the request.
        if (orderListSmart != null) {
            orderListSmart.finishLoadMore();
            orderListSmart.finishRefresh();
        }
    }

    @Override
    public void showOrders(List<OrderListBean> list, boolean isLoad) {
        // Page 1 means a first load or a refresh, so the old rows are dropped before appending.
        if (page == 1) {
            orderList.clear();
        }
        orderList.addAll(list);
        if (isLoad) {
            orderAdapter.setList(orderList);
        } else {
            orderAdapter.setList(orderList);
        }
        // Twenty rows count as a full page. A page of 20 keeps load-more enabled and a page of 15
        // disables it, so onLoadMore only fires while the last page was full.
        if (list != null && list.size() >= 20) {
            orderListSmart.setEnableLoadMore(true);
        } else {
            orderListSmart.setEnableLoadMore(false);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, passing this fragment as the module; every presenter call below
        // depends on this step.
        DaggerOrderListComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131427577, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The "title" argument is required here, because it selects which orders the presenter
        // loads.
        tabTitle = getArguments().getString("title");
        Timber.d(tabTitle);
        orderList = new ArrayList<>();
        orderAdapter = new AllOrderListAdapter(getActivity(), 2131427696, orderList);
        orderListRlv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        orderListRlv.setAdapter(orderAdapter);

        // The adapter shows this view, labelled "暂无订单", when orderList is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(2131427746, null);
        TextView tvEmptyType = emptyView.findViewById(R.id.tv_empty_type);
        TextView tvEmptyBtn = emptyView.findViewById(R.id.tv_empty_btn);
        tvEmptyType.setVisibility(View.VISIBLE);
        tvEmptyType.setText("暂无订单");
        tvEmptyType.setTextColor(getResources().getColor(2131034172));
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setButtonListener(new AllOrderListAdapter.ButtonClickListener() {
            @Override
            public void onButtonClick(OrderListBean data, int position, int type, TextView buyButton) {
                //防暴力点击
                if (MyUtils.isDoubleClick())
                    return;
                // Stored before the switch so that every branch, and any later payment result
                // event, sees this order's id and money.
                orderMoney = data.getMoney();
                orderId = data.getId();
                List<OrderListBean.ItemsBean> items = data.getItems();
                switch (type) {
                    case 1://取消订单
                    case 6://确认收货
                        // Cancel and confirm-receipt go through a confirm dialog titled with the
                        // tapped button's text; the presenter is called only when the user
                        // confirms.
                        showConfirmDialog(data, type, buyButton.getText().toString());
                        break;
                    case 2://修改地址
                        AddressAddActivity.start(mContext, "修改地址", orderId);
                        break;
                    case 3://支付
                        logMessage(orderId);
                        break;
                    case 4://退款
                        // The return request covers only the order's first item, so items must
                        // hold at least one entry.
                        mPresenter.applyProductReturn(items.get(0).getId() + "");
                        break;
                    case 5://订单物流  查看物流信息
                        List<String> express_ids = data.getExpress_ids();
                        // With zero ids the user gets a message, with one id the logistics screen
                        // opens directly, and with more than one the presenter queries the order's
                        // express records.
                        if (express_ids == null || express_ids.isEmpty()) {
                            showMessage("暂无物流信息");
                            return;
                        }
                        if (express_ids.size() == 1) {
                            LogisticsInfoActivity.startByOrderItem(getActivity(), express_ids.get(0), false);
                        } else {
                            mPresenter.queryExpress(orderId);
                        }
                        break;
                    case 7://评价晒单
                        EvaluateActivity.start(getActivity(), orderId);
                        break;
                    case 9://申请售后
                        String no = data.getNo();
                        ApplySalesActivity.start(mContext, orderId, orderId, no);
                        break;
                    case 12://提醒发货
                        mPresenter.remindOrder(orderId, buyButton);
                        break;
                    case 13:  //余额支付
                        openBalanceSettle(data);
                        break;
                }
            }
        });

        // The first load uses page 1 from the field initializer.
        loadOrders(true);

        orderListSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before loading so that showOrders clears the old rows.
                page = 1;
                loadOrders(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so showOrders appends because page is now above
                // 1.
                page++;
                loadOrders(true);
            }
        });
    }

    /**
     * The type picks both the dialog text and the presenter call made on confirm. Only 1 (cancel)
     * and 6 (confirm receipt) are handled; any other type gets empty content and does nothing on
     * confirm.
     */
    private void showConfirmDialog(OrderListBean data, int type, String title) {
        String content = "";
        switch (type) {
            case 1://取消订单
                content = "是否确认取消订单？";
                break;
            case 6://确认收货
                content = "请确认您已经收到商品？";
                break;
        }
        confirmDialog = AppDialog.showTwoBtnDialog(getActivity(), true, title,
                getResources().getColor(2131034168), content,
                getResources().getColor(2131034171), "取消",
                getResources().getColor(2131034169), "确定",
                getResources().getColor(2131034165), new AppDialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        switch (type) {
                            case 1:
                                mPresenter.cancelOrder(data.getId());
                                break;
                            case 6:
                                mPresenter.confirmOrder(data.getId());
                                break;
                        }
                    }

                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void onDismiss() {
                        // The null check makes a repeated dismiss harmless, and clearing the field
                        // leaves no stale dialog reference.
                        if (confirmDialog != null) {
                            confirmDialog.cancel();
                            confirmDialog = null;
                        }
                    }
                });
    }

    private void loadOrders(boolean isLoad) {
        // Each load sends the current tab title and page, so callers must set page first.
        mPresenter.loadOrderList(tabTitle, page, isLoad);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on a null message; the toast itself uses the application context.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity().getApplication(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchWxPay(PayWxBean data) {
        MyUtils.requestWxPay(data);
    }

    /**
     * Rebuilds a settle request from the order's first item only: its sku id, its amount as the
     * number, and its order source, with init status 1 and orderId as the balance order id. Orders
     * without items are ignored. orderId is the field set in onButtonClick just before this call.
     */
    private void openBalanceSettle(OrderListBean order) {
        List<OrderListBean.ItemsBean> items = order.getItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        OrderListBean.ItemsBean itemsBean = items.get(0);
        int sku_id = itemsBean.getSku_id();
        int amount = itemsBean.getAmount();
        String order_source = itemsBean.getOrder_source();

        CartOrderCalculateRequest orderCalculateRequest = new CartOrderCalculateRequest();
        List<CartSkuBean> cartSkuBeans = new ArrayList<>();
        CartSkuBean cartSkuBean = new CartSkuBean();
        cartSkuBean.setSku_id(sku_id);
        cartSkuBean.setNumber(amount);
        cartSkuBean.setOrder_source(order_source);
        cartSkuBeans.clear();
        cartSkuBeans.add(cartSkuBean);
        orderCalculateRequest.setBuy_sku_list(cartSkuBeans);

        orderCalculateRequest.setInit_status(1);
        orderCalculateRequest.setBalance_order_id(orderId);

        // Opens the cart settle screen in "balance_pay" mode with this request and an empty string
        // argument.
        OrderSettleCartActivity11.start(mContext, "", orderCalculateRequest, "balance_pay");
    }
}
