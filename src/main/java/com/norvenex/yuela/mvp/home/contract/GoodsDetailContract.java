/*
 * Model side of goods detail. Each call takes the user token first and returns an Observable of
 * the server's BaseResponse envelope. The sku, coupon and cart calls take an okhttp RequestBody
 * built by the caller; the detail and discount calls take plain strings.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.AddCartBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the GoodsDetail screen.
 * Implemented by GoodsDetailModel; GoodsDetailPresenter calls it.
 */
public interface GoodsDetailContract extends IModel {
    Observable<BaseResponse<GoodsDetailBean>> requestGoodsDetailData(String token, String spu, String orderSource);

    Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(String token, RequestBody body);

    Observable<BaseResponse<NullBean>> requestReceiveCoupon(String token, RequestBody body);

    Observable<BaseResponse<AddCartBean>> userCartAddProduct(String token, RequestBody body);

    Observable<BaseResponse<List<CouponListBean>>> requestDiscount(String token, String spuId);
}
