/*
 * Screen callbacks for the after-sale start page: the order item's data and the end of a refresh.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.RefundOrderBean;

/**
 * View contract of the ApplySales screen.
 * Implemented by ApplySalesActivity; ApplySalesPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface ApplySalesViewContract extends IView {
    void showOrderDetail(RefundOrderBean bean);

    /**
     * Separate from showOrderDetail, so a refresh can end even when no order data arrives.
     */
    void onRefreshComplete();

    /** The order item the after-sale is for; the screen takes it as showOrderDetail. */
    default void showRefundOrder(RefundOrderBean refundOrderBean) {
        showOrderDetail(refundOrderBean);
    }
}
