/*
 * Requests three kinds of coupon data and hands each to its own view method. Two calls post a cart
 * request as a JSON body: one asks for the full-reduction coupons that fit the cart, the other for
 * return coupons. The third lists full-reduction coupons by status. Each chain reads the saved
 * authorization string, runs on view-bound threads, checks the base result, is tied to the view's
 * lifecycle and sends errors to the error handler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.CartCouponRequest;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.ReturnCouponBean;
import com.norvenex.yuela.mvp.mine.contract.CouponModelContract;
import com.norvenex.yuela.mvp.mine.contract.CouponView;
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

public class CouponPresenter extends BasePresenter<CouponModelContract, CouponView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public CouponPresenter(CouponModelContract model, CouponView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, no load method may be called, because each one reads mApplication to fetch
        // the token.
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 满减券列表
     */
    public void loadFullCouponUnused(CartCouponRequest cartRequest) {
        // Each JSON call builds its own Gson and repeats the body steps of loadReturnCoupon, so a
        // change to how the request is encoded has to be made in both methods.
        Gson gson = new Gson();
        String json = gson.toJson(cartRequest);
        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Timber.d("--------->requestJson=" + json);
        mModel.requestFullCouponUnused(DataHelper.getStringSF(mApplication, "authorization"), requestJson)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FullCouponBean>(mErrorHandler) {
                    @Override
                    public void onNext(FullCouponBean o) {
                        // The bean goes to the view as is, with no tag, since only this method in
                        // the presenter feeds showFullCoupon.
                        mRootView.showFullCoupon(o);
                    }
                });

    }

    /**
     * 返回券列表
     */
    public void loadReturnCoupon(CartCouponRequest cartRequest) {
        Gson gson = new Gson();
        String json = gson.toJson(cartRequest);
        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Timber.d("--------->requestJson=" + json);
        mModel.requestReturnCouponUnused(DataHelper.getStringSF(mApplication, "authorization"), requestJson)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReturnCouponBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReturnCouponBean o) {
                        // Always tagged "cart", because the request here is always built from a
                        // cart request.
                        mRootView.showReturnCoupon(o, "cart");
                    }
                });
    }

    /**
     * 满减优惠券列表
     */
    public void loadFullCouponList(int status) {
        // Only the status is sent. Unlike the paged coupon list, this call has no page or page
        // size, so it does no paging of its own.
        mModel.requestFullCouponList(DataHelper.getStringSF(mApplication, "authorization"), status)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<FullCouponListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FullCouponListBean> fullBeans) {
                        mRootView.showFullCouponList(fullBeans);
                    }
                });
    }
}
