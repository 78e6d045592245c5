/*
 * Holds the SearchBought screen's callbacks. The four abstract methods are required, and each has
 * a no-op default counterpart under another name for screens that do not handle it.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FriendOrderBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderReceiptBean;
import com.norvenex.yuela.bean.SearchBoughtBean;

import java.util.List;

/**
 * View contract of the SearchBought screen.
 * Implemented by SearchBoughtActivity; SearchBoughtPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface SearchBoughtModule extends IView {
    void showBoughtList(List<SearchBoughtBean> searchBoughtBeans);

    void onReceiptLoaded(OrderReceiptBean orderReceiptBean);

    void showFriendOrders(List<FriendOrderBean> friendOrderBeans);

    /**
     * position is the list index of the item whose button state changes, so the view can update
     * just that row.
     */
    void updateButtonState(OrderProductApplyBean orderProductApplyBean, int position);

    /**
     * The four defaults do nothing unless overridden, so a presenter calling them on a view
     * without them has no effect.
     */
    default void onBoughtGoodsLoaded(List<SearchBoughtBean> list) {}

    default void onFriendOrdersLoaded(List<FriendOrderBean> list) {}

    default void onProductApplied(OrderProductApplyBean bean, int position) {}

    default void onReceiptGenerated(OrderReceiptBean bean) {}
}
