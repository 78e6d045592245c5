/*
 * Fetches coupon data in three ways and passes each result to one view. Two calls ask which unused
 * coupons fit an order: one by sku id and threshold, one by a cart request sent as a JSON body.
 * Both end in showCouponOrder with a tag that tells the view which path answered. The third pages
 * through the coupon list by status. Every chain reads the saved authorization string, runs on
 * view-bound threads, checks the base result, is bound to the view's lifecycle and sends errors to
 * the error handler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.CartCouponRequest;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.CouponOrderBean;
import com.norvenex.yuela.mvp.mine.contract.CouponListModel2;
import com.norvenex.yuela.mvp.mine.contract.CouponListView;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import timber.log.Timber;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponListPresenter extends BasePresenter<CouponListModel2, CouponListView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public CouponListPresenter(CouponListModel2 model, CouponListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, none of the load methods may run, since each reads mApplication for
        // the token.
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Note the model takes threshold before skuId, the reverse of this method's parameters; the view
     * gets an empty tag to tell it apart from the cart path.
     */
    public void loadUnusedCoupons(String skuId, String threshold) {
        mModel.requestUnused(DataHelper.getStringSF(mApplication, "authorization"), threshold, skuId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CouponOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(CouponOrderBean couponOrderBeans) {
                        mRootView.showCouponOrder(couponOrderBeans, "");
                    }
                });
    }

    /**
     * 优惠券列表(购物车请求)
     */
    public void loadCartUnusedCoupons(CartCouponRequest cartRequest) {
        // A fresh Gson serialises the whole cart request. With Gson's default settings, fields
        // that are null are left out of the body.
        Gson gson = new Gson();
        String json = gson.toJson(cartRequest);
        // Declares the body as UTF-8 JSON, so the cart request goes out as one JSON document
        // rather than as separate parameters.
        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Logs the full request JSON at debug level through Timber, so the cart contents appear
        // wherever a debug tree is planted.
        Timber.d("--------->requestJson=" + json);
        mModel.requestCartUnused(DataHelper.getStringSF(mApplication, "authorization"), requestJson)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CouponOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(CouponOrderBean o) {
                        // The "cart" tag, set against the empty tag from loadUnusedCoupons, lets
                        // the view tell which request this order data answers.
                        mRootView.showCouponOrder(o, "cart");
                    }
                });
    }
    /**
     * Model order is page, page size 20, then status, unlike the status-first order in the signature.
     */
    public void loadCouponList(int status, int page) {
        // Page and status pass straight through, and the page size comes from Constant.LIMIT, the
        // same constant the balance and music lists use.
        mModel.requestCouponList(DataHelper.getStringSF(mApplication, "authorization"), page, Constant.LIMIT, status)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CouponListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CouponListBean> couponListBeans) {
                        // The list reaches the view unchanged; an empty list is passed on like any
                        // other.
                        mRootView.showCouponList(couponListBeans);
                    }
                });
    }
}
