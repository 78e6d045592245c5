/*
 * Declares the cart's server calls, each returning an Observable of BaseResponse that wraps the
 * call's data type. Every call sends the caller's token in the Authorization header. Other input
 * goes either as a RequestBody built by the caller or as query parameters. Calls with no payload
 * in their result use the raw BaseResponse type.
 */
package com.norvenex.yuela.cart.contract;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CartAttrBean;
import com.norvenex.yuela.bean.CartBaseBean;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.SkuListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CartService extends IModel {

    Observable<BaseResponse<CartOrderCalculateBean>> orderCalculate(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * Apart from the token, the only input is the product's spu_id, sent as a query parameter.
     */
    Observable<BaseResponse<List<CouponListBean>>> requestDiscount(@Header("Authorization") String token,@Query("spu_id") String spu_id);

    Observable<BaseResponse> recordChecked(@Header("Authorization") String token, @Body RequestBody body);

    Observable<BaseResponse> modifyProductAmount(@Header("Authorization") String token, @Body RequestBody body);


    Observable<BaseResponse<CartAttrBean>> modifyProductAttr(@Header("Authorization") String token, @Body RequestBody body);

    Observable<BaseResponse> deleteProduct(@Header("Authorization") String token, @Body RequestBody body);


    Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * This is the only call with no input beyond the token.
     */
    Observable<BaseResponse<CartBaseBean>> requestUserCart(@Header("Authorization") String token);

    /**
     * Sends spu_id and attrs as query parameters, with attrs passed through as a single string.
     */
    Observable<BaseResponse<SkuListBean>> productSkuList(@Header("Authorization") String token,
                                                         @Query("spu_id") String spu_id, @Query("attrs") String attrs);


    Observable<BaseResponse<NullBean>> requestReceiveCoupon(@Header("Authorization") String token,
                                                                @Body RequestBody requestBody);
}
