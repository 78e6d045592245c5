/*
 * Bridges the names OrderDetailPresenter calls to the names each detail screen implements, so one
 * presenter can drive two screens that name their methods differently. Several defaults chain:
 * showApplyResult goes to onApplyResult and then to onProductApplied, hideLoading goes to
 * dismissLoading, and refreshOrder goes to refreshData(true). A screen may override any link in a
 * chain, and any chain it leaves alone ends in an empty method.
 */
package com.norvenex.yuela.mvp.mine.contract;


import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.PayWxBean;

/**
 * View contract of the OrderDetail screen.
 * Implemented by OrderDetailActivity, OrderDetailActivity11; OrderDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there, or
 * forward the names the presenter calls to the names the screens implement.
 */
public interface OrderDetailView extends IView {
    void openRefund();

    default void closePage() {}

    void showOrderDetail(OrderDetailBean detailBean);

    /** The pay parameters of the order; OrderDetailActivity11 takes them as wxPay. */
    default void launchWxPay(PayWxBean bean) {
        // Only a screen that overrides wxPay acts on the pay parameters.
        wxPay(bean);
    }

    default void onProductApplied(OrderProductApplyBean bean, int position) {}

    /** OrderDetailActivity11's name of the loading end. */
    default void dismissLoading() {}

    /**
     * A screen that overrides hideLoading directly skips dismissLoading.
     */
    @Override
    default void hideLoading() {
        dismissLoading();
    }

    default void close() {}

    default void wxPay(PayWxBean bean) {}

    default void onApplyResult(OrderProductApplyBean applyBean, int pos) {
        onProductApplied(applyBean, pos);
    }

    /** The refund form of the order; the screens name it openRefund. */
    default void openRefundApply() {
        openRefund();
    }

    /** The order changed (cancelled, received): OrderDetailActivity11 reloads it in refreshData. */
    default void refreshOrder() {
        refreshData(true);
    }

    default void refreshData(boolean refresh) {}

    /** The answer of a refund application; the screens name it onApplyResult / onProductApplied. */
    default void showApplyResult(OrderProductApplyBean applyBean, int applyType) {
        // applyType is passed on in the pos slot, so receivers get the apply type in the parameter
        // named for a list position.
        onApplyResult(applyBean, applyType);
    }
}
