/*
 * Backs the goods detail screen with five remote calls: product detail, SKU data, coupon
 * receiving, adding to cart and the discount coupon list. Every method fetches BaseService from
 * the inherited repository manager and returns its Observable unchanged. None of them depend on
 * each other or on shared state, so they can be called in any order.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.AddCartBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.home.contract.IGoodsDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class GoodsDetailModel extends BaseModel implements IGoodsDetailModel {

    Gson gson;
    Application application;

    public GoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both spu and orderSource are forwarded as given and in this order; swapping them at the call
     * site changes the request.
     */
    @Override
    public Observable<BaseResponse<GoodsDetailBean>> requestGoodsDetailData(String token, String spu, String orderSource) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestGoodsDetailData(token, spu, orderSource);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(String token, RequestBody body) {
        // The RequestBody is built by the caller and passed through unread;
        // OrderSettleModel.requestSkuData makes the same service call.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSkuData(token, body);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestReceiveCoupon(String token, RequestBody body) {
        // Returns a BaseResponse typed with NullBean, and the body is forwarded without
        // inspection.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestReceiveCoupon(token, body);
    }

    @Override
    public Observable<BaseResponse<AddCartBean>> userCartAddProduct(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).userCartAddProduct(token, body);
    }

    @Override
    public Observable<BaseResponse<List<CouponListBean>>> requestDiscount(String token, String spuId) {
        // Unlike the other calls here, the result is a List of CouponListBean, requested with only
        // the token and spuId.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestDiscount(token, spuId);
    }
}
