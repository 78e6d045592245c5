/*
 * Forwards each cart request (selection record, cart load, attribute and quantity changes,
 * deletion, SKU list and SKU data, shop coupons, coupon receipt, order calculation) to the
 * Retrofit BaseService taken from the repository manager. The authorization string and request
 * body or query values pass through unchanged. Each method returns the Observable without
 * subscribing, so nothing goes over the network until the presenter subscribes. The gson and
 * application fields are set after construction by CartShoppingModelMembersInjector; none of the
 * methods here read them.
 */
package com.norvenex.yuela.mvp.cart.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CartAttrBean;
import com.norvenex.yuela.bean.CartBaseBean;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.SkuListBean;
import com.norvenex.yuela.cart.contract.CartService;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class CartShoppingModel extends BaseModel implements CartService {

  /**
   * Package-private so CartShoppingModelMembersInjector, in the same package, can assign it after
   * the constructor; it stays null until then.
   */
  Gson gson;
  /**
   * Set the same way as gson, after construction, through injectApplication.
   */
  Application application;

  public CartShoppingModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public Observable<BaseResponse> recordChecked(String authorization, RequestBody requestBody) {
    // The service is fetched from the repository manager on every call rather than held in a
    // field, so this class keeps no Retrofit state of its own.
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .recordChecked(authorization, requestBody);
  }

  @Override
  public Observable<BaseResponse<CartBaseBean>> requestUserCart(String authorization) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .requestUserCart(authorization);
  }

  @Override
  public Observable<BaseResponse<CartAttrBean>> modifyProductAttr(String authorization,
      RequestBody requestBody) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .modifyProductAttr(authorization, requestBody);
  }

  @Override
  public Observable<BaseResponse> deleteProduct(String authorization, RequestBody requestBody) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .deleteProduct(authorization, requestBody);
  }

  @Override
  public Observable<BaseResponse> modifyProductAmount(String authorization, RequestBody requestBody) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .modifyProductAmount(authorization, requestBody);
  }

  @Override
  public Observable<BaseResponse<SkuListBean>> productSkuList(String authorization, String spu_id,
      String sku_id) {
    // The SPU and SKU ids go to the service as separate values rather than inside a RequestBody.
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .productSkuList(authorization, spu_id, sku_id);
  }

  @Override
  public Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(String authorization, RequestBody requestBody) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .requestSkuData(authorization, requestBody);
  }

  @Override
  public Observable<BaseResponse<List<CouponListBean>>> requestDiscount(String authorization,
      String shop_id) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .requestDiscount(authorization, shop_id);
  }

  @Override
  public Observable<BaseResponse<NullBean>> requestReceiveCoupon(String authorization, RequestBody requestBody) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .requestReceiveCoupon(authorization, requestBody);
  }

  @Override
  public Observable<BaseResponse<CartOrderCalculateBean>> orderCalculate(String authorization,
      RequestBody requestBody) {
    return mRepositoryManager.obtainRetrofitService(BaseService.class)
        .orderCalculate(authorization, requestBody);
  }

}
