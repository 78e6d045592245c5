/*
 * Fetches one feedback record by id with the token stored under "authorization" and hands the
 * unwrapped FeedBackDetailBean to the view. Failures go to the injected RxErrorHandler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.FeedBackDetailBean;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailDataSource;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedBackDetailPresenter extends BasePresenter<FeedBackDetailDataSource,FeedBackDetailView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedBackDetailPresenter(FeedBackDetailDataSource feedBackDetailModel,FeedBackDetailView view) {
        super(feedBackDetailModel, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BasePresenter's teardown. loadFeedbackDetail reads both fields, so it must
        // not run after onDestroy.
        this.errorHandler = null;
        this.application = null;
    }

    public void loadFeedbackDetail(String id, int type) {
        // The request takes the freshly read token and the id. handleBaseResult unwraps the
        // response before onNext, so the view receives only the bean.
        mModel.requestFeedbackDetail(com.jess.arms.utils.DataHelper.getStringSF(application,"authorization"),id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<FeedBackDetailBean>(errorHandler) {
                    @Override
                    public void onNext(FeedBackDetailBean feedBackDetailBean) {
                        mRootView.showFeedBackDetail(feedBackDetailBean);
                    }
                });
    }
}
