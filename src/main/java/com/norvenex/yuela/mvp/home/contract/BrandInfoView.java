/*
 * Callbacks for the brand screens. Every one is a no-op default, so each screen overrides just the
 * ones its presenter calls, and any other result is dropped.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.BrandInfoBean;
import com.norvenex.yuela.bean.HotBrandBean;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.bean.ShareBean;

/**
 * View contract of the HotBrandList screen.
 * Implemented by BrandInfoActivity, HotBrandDetailActivity, HotBrandListActivity; HotBrandListPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface BrandInfoView extends IView {
    /**
     * showBrandInfo is overloaded on BrandInfoBean and HotBrandBean, and the argument's static
     * type picks which runs, so a screen must override the overload the presenter actually calls.
     */
    default void showBrandInfo(BrandInfoBean result) {}

    default void back() {}

    default void showCouponResult(int result) {}

    default void showHotBrandList(HotBrandBean result) {}

    default void showHotBrandDetail(HotBrandDetailBean result) {}

    default void showShare(ShareBean result) {}

    default void onCouponReceived(int brandId) {}

    default void showShareInfo(ShareBean bean) {}

    default void showTotal(int total) {}

    default void showBrandInfo(HotBrandBean hotBrandBean) {}

    default void showBrandDetailInfo(BrandInfoBean infoBean) {}

    default void showBrandDetail(HotBrandDetailBean hotBrandBean) {}

    default void close() {}
}
