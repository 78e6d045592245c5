/*
 * Screen callbacks of the refund or exchange form, which takes the form data and the SKUs to pick
 * from.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.OrderRefundInfoBean;

/**
 * View contract of the ApplyType screen.
 * Implemented by ApplyTypeActivity; ApplyTypePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface ApplyTypeView extends IView {
    void showRefundInfo(OrderRefundInfoBean bean);

    /**
     * Gets the whole SKU bean at once, not one SKU per call.
     */
    void showSkuInfo(GoodsDetailSkuBean bean);

    /** The refund form data; the screen takes it as showRefundInfo. */
    default void showRefundOrderInfo(OrderRefundInfoBean orderRefundInfoBean) {
        showRefundInfo(orderRefundInfoBean);
    }

    /** The SKUs to exchange for; the screen takes them as showSkuInfo. */
    default void showSkuData(GoodsDetailSkuBean goodsDetailSkuBean) {
        showSkuInfo(goodsDetailSkuBean);
    }
}
