package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.ReturnCouponBean;

import java.util.List;

/**
 * View contract of the Coupon screen.
 * Implemented by CouponActivity, FullCouponActivity, ReturnCouponActivity; CouponPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface CouponView extends IView {
    default void showCouponList(List<FullCouponListBean> fullCouponLists) {}

    default void showFullCoupon(FullCouponBean fullCoupon) {}

    default void showReturnCoupon(ReturnCouponBean returnCoupon, String id) {}

    default void showCoupons(List<FullCouponListBean> couponListBean) {}

    default void showFullCouponList(List<FullCouponListBean> fullCouponListBeans) {}

    default void showFullCoupons(FullCouponBean fullCouponBean) {}

    default void showReturnCoupons(ReturnCouponBean returnCouponBean, String title) {}
}
