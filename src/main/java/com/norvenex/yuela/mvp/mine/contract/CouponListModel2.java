/*
 * Coupon requests: the user's coupons paged and filtered by status, and the usable coupons for a
 * cart or a single item.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.CouponOrderBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the CouponList screen.
 * Implemented by CouponListModel; CouponListPresenter calls it.
 */
public interface CouponListModel2 extends IModel {
    /**
     * status filters the coupons; pageNum and pageSize page them.
     */
    Observable<BaseResponse<List<CouponListBean>>> requestCouponList(String token, int pageNum, int pageSize, int status);

    /**
     * The cart's items go in the body, unlike requestUnused.
     */
    Observable<BaseResponse<CouponOrderBean>> requestCartUnused(String token, RequestBody body);

    /**
     * Looks up by a threshold and one spuId passed as strings, not a body.
     */
    Observable<BaseResponse<CouponOrderBean>> requestUnused(String token, String threshold, String spuId);
}
