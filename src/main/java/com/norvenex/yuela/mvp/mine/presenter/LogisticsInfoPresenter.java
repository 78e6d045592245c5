/*
 * Fetches tracking information for an order or a redemption and shows it on the view. The three
 * request paths share one shape: the token stored under "authorization", RxUtils scheduling and
 * result unwrapping, then showLogisticsInfo on success. On failure, each path first lets
 * ErrorHandleSubscriber pass the error to the injected RxErrorHandler, then calls
 * onLogisticsFailed on the view.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.LogisticsInfoBean;
import com.norvenex.yuela.mvp.mine.contract.LogisticsInfoDataSource;
import com.norvenex.yuela.mvp.mine.contract.LogisticsInfoView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LogisticsInfoPresenter extends BasePresenter<LogisticsInfoDataSource, LogisticsInfoView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LogisticsInfoPresenter(LogisticsInfoDataSource logisticsInfoModel, LogisticsInfoView view) {
        super(logisticsInfoModel, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Cleared after BasePresenter's teardown. All three requests read these fields, so none
        // may start after onDestroy.
        this.application = null;
    }

    public void loadLogisticsInfo(String orderId, boolean isSale) {

        // isSale true looks up the express through requestLookExpress; false uses the order express
        // request. Both show results the same way.
        if (isSale){
        // handleBaseResult unwraps the response, so onNext gets the LogisticsInfoBean itself.
        mModel.requestLookExpress(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<LogisticsInfoBean>(errorHandler) {
                    @Override
                    public void onNext(LogisticsInfoBean logisticsInfoBean) {
                        mRootView.showLogisticsInfo(logisticsInfoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calls super first so the global handler still processes the error. Only
                        // then does the view learn that the lookup failed.
                        super.onError(t);
                        mRootView.onLogisticsFailed();
                    }
                });
        }else {
           // Handles results the same way as the other branch. Only the model request differs, and
           // both are keyed by orderId.
           mModel.requestOrderExpress(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), orderId)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .compose(RxUtils.handleBaseResult(application))
                    .subscribe(new ErrorHandleSubscriber<LogisticsInfoBean>(errorHandler) {
                        @Override
                        public void onNext(LogisticsInfoBean logisticsInfoBean) {
                            mRootView.showLogisticsInfo(logisticsInfoBean);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.onLogisticsFailed();
                        }
                    });
        }
    }

    /**
     * Looks up tracking by a redemption id rather than an order id. Success and failure reach the
     * view through the same two callbacks as loadLogisticsInfo.
     */
    public void loadFeedbackExpress(String redeemId) {
        mModel.requestFeedbackExpress(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), redeemId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<LogisticsInfoBean>(errorHandler) {
                    @Override
                    public void onNext(LogisticsInfoBean logisticsInfoBean) {
                        mRootView.showLogisticsInfo(logisticsInfoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onLogisticsFailed();
                    }
                });
    }
}
