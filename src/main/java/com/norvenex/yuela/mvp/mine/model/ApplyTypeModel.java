/*
 * Carries four network calls: refund details for an order item, SKU data, a picture upload and an
 * apply submission. Each goes straight to the BaseService proxy with the token and returns its
 * Observable unsubscribed. Building the request bodies, and deciding the order of the calls, stays
 * with the caller.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderRefundInfoBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.mvp.mine.contract.ApplyTypeModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ApplyTypeModel extends BaseModel implements ApplyTypeModelContract {
    Gson gson;
    Application application;

    public ApplyTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<OrderRefundInfoBean>> requestRefundOrderInfo(String token, String orderItemId, String refundType) {
        // refundType travels as a String alongside orderItemId, so a caller holding a numeric type
        // must convert it first.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRefundOrderInfo(token,orderItemId,refundType);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSkuData(token,body);
    }

    @Override
    public Observable<BaseResponse<PicListBean>> requestSubmitPic(String token, RequestBody body) {
        // The picture upload is a call separate from requestSubmitApply and returns its own
        // PicListBean.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitPic(token,body);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestSubmitApply(String token, RequestBody body) {
        // Returns NullBean inside BaseResponse, so the caller reads the outcome from the wrapper.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitApply(token,body);
    }
}
