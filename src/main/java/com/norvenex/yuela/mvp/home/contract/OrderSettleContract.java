/*
 * Declares the order-settlement calls. Calculating the order, creating it in three ways, syncing
 * and requesting payment, and loading SKU data each return an Observable wrapping the server's
 * BaseResponse. OrderSettlePresenter calls them, and the view callbacks receive the results.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CreateOrderBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.SkuListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the OrderSettle screen.
 * Implemented by OrderSettleModel; OrderSettlePresenter calls it.
 */
public interface OrderSettleContract extends IModel {
    Observable<BaseResponse<CartOrderCalculateBean>> orderCalculate(String token, RequestBody body);

    /**
     * The three create calls share one signature: the token, a csrfToken string and the order in
     * the RequestBody. Only their names differ, so pick the one matching the checkout path.
     */
    Observable<BaseResponse<CreateOrderBean>> orderCreate(String token, String csrfToken, RequestBody body);

    Observable<BaseResponse<CreateOrderBean>> cartOrderCreate(String token, String csrfToken, RequestBody body);

    Observable<BaseResponse<CreateOrderBean>> orderBalanceCreate(String token, String csrfToken, RequestBody body);

    /**
     * The BaseResponse is raw, with no type argument, so no typed payload comes back from this
     * call.
     */
    Observable<BaseResponse> syncPayInfo(String token, RequestBody body);

    Observable<BaseResponse<PayWxBean>> requestOrderPay(String token, RequestBody body);

    Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(String token, RequestBody body);

    /**
     * Unlike the other calls, which send a RequestBody, the SKU list takes spuId and attrs as
     * plain strings.
     */
    Observable<BaseResponse<SkuListBean>> productSkuList(String token, String spuId, String attrs);
}
