/*
 * Drives order settlement: pricing an order, creating it in one of three ways, requesting payment
 * and syncing pay info, plus SKU lookups for changing a selection. Each method obtains BaseService
 * from the inherited repository manager when called and returns its Observable unchanged. No state
 * is kept, so the caller sets the order of calculate, create and pay.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CreateOrderBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.SkuListBean;
import com.norvenex.yuela.mvp.home.contract.IOrderSettleModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class OrderSettleModel extends BaseModel implements IOrderSettleModel {

    Gson gson;
    Application application;

    public OrderSettleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<CartOrderCalculateBean>> orderCalculate(String token, RequestBody body) {
        // The body is sent as the caller built it, and the returned CartOrderCalculateBean is not
        // kept here, so nothing ties it to a later create call.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).orderCalculate(token, body);
    }

    @Override
    public Observable<BaseResponse<CreateOrderBean>> orderCreate(String token, String csrfToken, RequestBody body) {
        // orderCreate, cartOrderCreate and orderBalanceCreate have the same shape: token, then
        // csrfToken, then body, all returning CreateOrderBean. Only the service method differs.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).orderCreate(token, csrfToken, body);
    }

    @Override
    public Observable<BaseResponse<CreateOrderBean>> cartOrderCreate(String token, String csrfToken, RequestBody body) {
        // csrfToken travels as its own argument, separate from the body.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).cartOrderCreate(token, csrfToken, body);
    }

    @Override
    public Observable<BaseResponse<CreateOrderBean>> orderBalanceCreate(String token, String csrfToken, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).orderBalanceCreate(token, csrfToken, body);
    }

    @Override
    public Observable<BaseResponse> syncPayInfo(String token, RequestBody body) {
        // Returns an untyped BaseResponse, so subscribers get no typed payload.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).syncPayInfo(token, body);
    }

    @Override
    public Observable<BaseResponse<PayWxBean>> requestOrderPay(String token, RequestBody body) {
        // Makes the same service call as PaySuccessModel.requestOrderPay and returns PayWxBean.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderPay(token, body);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSkuData(token, body);
    }

    /**
     * spuId and attrs are passed as strings in this order, with no parsing or checks here.
     */
    @Override
    public Observable<BaseResponse<SkuListBean>> productSkuList(String token, String spuId, String attrs) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).productSkuList(token, spuId, attrs);
    }
}
