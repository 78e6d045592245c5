/*
 * Maps the presenter's three callbacks onto showOrders, onOrdersChanged and startWxPay, which the
 * screen must implement. These callbacks are search results, an order change, and pay parameters.
 * Every default here forwards, so nothing the presenter sends is dropped.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.PayWxBean;

import java.util.List;

/**
 * View contract of the OrderSearch screen.
 * Implemented by OrderSearchActivity; OrderSearchPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface OrderSearchView extends IView {
    /**
     * Unlike OrderListModule.showOrders, this takes no append flag.
     */
    void showOrders(List<OrderListBean> orders);

    void onOrdersChanged();

    void startWxPay(PayWxBean payWxBean);

    /** The pay parameters; the screen takes them as startWxPay. */
    default void launchWxPay(PayWxBean payWxBean) {
        startWxPay(payWxBean);
    }

    /** An order changed; the screen takes it as onOrdersChanged. */
    default void refreshOrderList() {
        onOrdersChanged();
    }

    /** The orders found; the screen takes them as showOrders. */
    default void showSearchResult(List<OrderListBean> myOrderBeans) {
        showOrders(myOrderBeans);
    }
}
