/*
 * Loads one page of the user's feedback list for a given type and either shows it on the view or
 * tells the view the load failed.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.FeedBackListBean;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListDataSource;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedBackListPresenter extends BasePresenter<FeedBackListDataSource, FeedBackListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedBackListPresenter(FeedBackListDataSource feedBackListModel, FeedBackListView view) {
        super(feedBackListModel, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadFeedbackList reads both fields, so no page may be requested after onDestroy.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * page and type go to the request unchanged, and the presenter keeps no paging state, so the
     * caller tracks which page comes next.
     */
    public void loadFeedbackList(int page,int type) {
        // Requests the given page, 10 rows per page.
        mModel.requestMyFeedback(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), page, 10,type)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<FeedBackListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<FeedBackListBean> feedBackList) {
                        mRootView.showFeedBackList(feedBackList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        timber.log.Timber.d("---------------------->onError:" + t.getMessage());
                        mRootView.onLoadFailed();
                    }
                });
    }
}
