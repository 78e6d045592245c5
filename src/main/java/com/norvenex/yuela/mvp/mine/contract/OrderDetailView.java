package com.norvenex.yuela.mvp.mine.contract;

import android.os.Bundle;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.PayWxBean;

/**
 * View contract of the OrderDetail screen.
 * Implemented by OrderDetailActivity, OrderDetailActivity11; OrderDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface OrderDetailView extends IView {
    void openRefund();

    default void closePage() {}

    void showOrderDetail(OrderDetailBean detailBean);

    default void launchWxPay(PayWxBean bean) {}

    default void onProductApplied(OrderProductApplyBean bean, int position) {}

    default int getLayoutId15(Bundle savedInstanceState) {
        return 0;
    }

    default void dismissLoading() {}

    default void close() {}

    default void wxPay(PayWxBean bean) {}

    default void onApplyResult(OrderProductApplyBean applyBean, int pos) {}

    default void openRefundApply() {}

    default void refreshOrder() {}

    default void showApplyResult(OrderProductApplyBean applyBean, int applyType) {}
}
