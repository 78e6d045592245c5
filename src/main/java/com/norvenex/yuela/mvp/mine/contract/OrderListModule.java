/*
 * Lets the presenter push pages of orders, ask for a reload after an order changes, and hand over
 * WeChat pay parameters. The two defaults only rename presenter calls onto refreshOrders and
 * showOrders.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.PayWxBean;

import java.util.List;

/**
 * View contract of the OrderList screen.
 * Implemented by OrderListFragment; OrderListPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface OrderListModule extends IView {
    void refreshOrders();

    /**
     * isLoad carries the presenter's overridData flag unchanged.
     */
    void showOrders(List<OrderListBean> list, boolean isLoad);

    void launchWxPay(PayWxBean data);

    /** An order changed; the list takes it as refreshOrders. */
    default void refreshOrderList() {
        refreshOrders();
    }

    /** A page of orders; the list takes it as showOrders. */
    default void showOrderList(List<OrderListBean> myOrderBeans, boolean overridData) {
        showOrders(myOrderBeans, overridData);
    }
}
