/*
 * Requests for full-gift coupons by status and for the full-gift and return coupons usable on the
 * items being settled.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.ReturnCouponBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the Coupon screen.
 * Implemented by CouponModel; CouponPresenter calls it.
 */
public interface CouponModelContract extends IModel {
    /**
     * Filtered by status only, with no paging.
     */
    Observable<BaseResponse<List<FullCouponListBean>>> requestFullCouponList(String token, int status);

    /**
     * The items being settled go in the body; the result is one ReturnCouponBean.
     */
    Observable<BaseResponse<ReturnCouponBean>> requestReturnCouponUnused(String token, RequestBody body);

    Observable<BaseResponse<FullCouponBean>> requestFullCouponUnused(String token, RequestBody body);
}
