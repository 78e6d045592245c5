/*
 * Holds the TodaySale callbacks shared by an activity and a fragment. Every method has an empty
 * default, so each implementer overrides only the names its presenter calls.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.TodaySaleGroupBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;

/**
 * View contract of the TodaySaleFragment screen.
 * Implemented by TodaySaleActivity, TodaySaleFragment; TodaySaleFragmentPresenter, TodaySalePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface TodaySaleView extends IView {
    /**
     * Groups, products and share data each appear under several names. A call reaches the screen
     * only if that screen overrides that exact name; otherwise it does nothing.
     */
    default void showGroupInfo(TodaySaleGroupBean groupBean) {}

    default void showProductList(TodaySaleProductBean productBean) {}

    default void finishActivity() {}

    default void handleShareInfo(ShareBean shareBean) {}

    default void showGroupData(TodaySaleGroupBean bean) {}

    default void showProductData(TodaySaleProductBean bean) {}

    default void showShareData(ShareBean bean) {}

    default void showShare(ShareBean bean) {}

    default void showTodaySaleGroup(TodaySaleGroupBean bean) {}

    default void showTodaySaleProduct(TodaySaleProductBean bean) {}
}
