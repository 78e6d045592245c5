/*
 * Shared callbacks for three coupon screens; every method is default, so each screen overrides
 * only what it shows. Three of them forward to the names the screens implement, and the rest do
 * nothing unless overridden.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.ReturnCouponBean;

import java.util.List;

/**
 * View contract of the Coupon screen.
 * Implemented by CouponActivity, FullCouponActivity, ReturnCouponActivity; CouponPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there, or
 * forward the names the presenter calls to the names the screens implement.
 */
public interface CouponView extends IView {
    /**
     * Stays a no-op: nothing forwards here, so a screen must override it to see this data.
     */
    default void showCouponList(List<FullCouponListBean> fullCouponLists) {}

    /** The full-gift coupons for the SKUs being settled; ReturnCouponActivity shows them in showFullCoupons. */
    default void showFullCoupon(FullCouponBean fullCoupon) {
        showFullCoupons(fullCoupon);
    }

    /** The return coupons for the SKUs being settled; ReturnCouponActivity names it showReturnCoupons. */
    default void showReturnCoupon(ReturnCouponBean returnCoupon, String id) {
        // The id argument becomes the title parameter of showReturnCoupons.
        showReturnCoupons(returnCoupon, id);
    }

    default void showCoupons(List<FullCouponListBean> couponListBean) {}

    /** The user's full-gift coupons of a status; FullCouponActivity shows them in showCoupons. */
    default void showFullCouponList(List<FullCouponListBean> fullCouponListBeans) {
        // A screen that overrides only showCoupons still receives lists sent through
        // showFullCouponList.
        showCoupons(fullCouponListBeans);
    }

    default void showFullCoupons(FullCouponBean fullCouponBean) {}

    default void showReturnCoupons(ReturnCouponBean returnCouponBean, String title) {}
}
