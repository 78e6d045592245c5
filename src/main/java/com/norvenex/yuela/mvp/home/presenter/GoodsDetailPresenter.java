/*
 * Presenter for a product detail screen: it loads the product by spu, adds it to the cart, lists
 * and claims coupons, and loads SKU data for a cart entry. Every request reads the authorization
 * token from preferences, builds its body where needed with RequestParamUtils, passes the model's
 * observable through RxUtils.handleBaseResult and RxUtils.applySchedulers, and delivers the result
 * to one view method via an ErrorHandleSubscriber. The shared fields must be set from outside
 * before any call, and calls must come before onDestroy.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.AddCartBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.home.contract.GoodsDetailContract;
import com.norvenex.yuela.mvp.home.contract.GoodsDetailView;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract, GoodsDetailView> {
    /**
     * Package-visible and left unset by the constructor; every request below dereferences
     * application and errorHandler.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public GoodsDetailPresenter(GoodsDetailContract contract,GoodsDetailView view) {
        super(contract, view);
    }

    /**
     * appManager is not cleared here, while errorHandler and application are; later calls then
     * fail on the null application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void loadGoodsDetail(String spu,String orderSource){

        // Failures reach errorHandler through super.onError, and the override adds only a debug
        // log of the message.
        mModel
                .requestGoodsDetailData(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),spu,orderSource)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsDetailBean>(errorHandler) {
                    @Override
                    public void onNext(GoodsDetailBean goodsDetailBean) {
                            mRootView.showGoodsDetail(goodsDetailBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        timber.log.Timber.d("---------------------->onError:" + t.getMessage());
                    }
                });
    }

    public void addToCart(String productId,String productSkuId,String qty){
        // The quantity is passed on as a string without parsing, so its format is left to
        // buildCartAddData and the server.
        mModel
                .userCartAddProduct(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),RequestParamUtils.buildCartAddData(application,productId,productSkuId,qty))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddCartBean>(errorHandler) {
                    @Override
                    public void onNext(AddCartBean addCartBean) {
                        mRootView.onAddCartSuccess(addCartBean);
                    }
                });
    }

    public void loadCoupons(String spu){
        // The result is a list, so an empty list from the server still reaches showCoupons rather
        // than being treated as an error here.
        mModel.requestDiscount(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),spu)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CouponListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<CouponListBean> bean) {
                        mRootView.showCoupons(bean);
                    }
                });
    }

    public void loadSku(String cartId,String cartProductId,String decoySkuId){
        // Only the cart id, cart product id and decoySkuId come from the caller; the other two
        // builder arguments are fixed.
        mModel.requestSkuData(com.jess.arms.utils.DataHelper.getStringSF(application,"authorization"),RequestParamUtils.buildRequestSku(application,cartId,cartProductId,"",decoySkuId,""))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsDetailSkuBean>(errorHandler) {
                    @Override
                    public void onNext(GoodsDetailSkuBean bean) {
                        mRootView.showSkuDetail(bean);
                    }
                });
    }
    public void receiveCoupon(int couponId,String code){
        // Only the code is sent; couponId is captured by the subscriber and echoed to the view on
        // success, so receiveCoupon(42, "X") sends "X" and then calls onCouponReceived(42).
        mModel.requestReceiveCoupon(com.jess.arms.utils.DataHelper.getStringSF(application,"authorization"),RequestParamUtils.buildReceiveCoupon(application,code))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        mRootView.onCouponReceived(couponId);
                    }
                });
    }
}
