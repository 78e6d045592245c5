/*
 * Callbacks for the coupon list fragment: a coupon page, the usable coupons of an order, and the
 * end of a refresh.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.CouponOrderBean;

import java.util.List;

/**
 * View contract of the CouponList screen.
 * Implemented by CouponListFragment; CouponListPresenter calls it.
 */
public interface CouponListView extends IView {
    void showCouponList(List<CouponListBean> data);

    /**
     * from tells the screen which request produced the data.
     */
    void showCouponOrder(CouponOrderBean data, String from);

    void finishRefresh();
}
