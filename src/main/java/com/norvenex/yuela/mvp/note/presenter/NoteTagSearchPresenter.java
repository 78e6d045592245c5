/*
 * Loads topic lists that match a keyword, submits an application for a new topic, and loads
 * product lists page by page, handing each result to the view. Every request reads the token
 * stored under "authorization" through DataHelper and calls the model. It then passes the stream
 * through scheduling, base-result handling and lifecycle binding before an ErrorHandleSubscriber
 * receives it. Failures go to rxErrorHandler, and only submitTopicApply also reacts to an error
 * itself.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTagSearchModel2;
import com.norvenex.yuela.mvp.note.contract.NoteTagSearchView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NoteTagSearchPresenter extends BasePresenter<NoteTagSearchModel2, NoteTagSearchView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NoteTagSearchPresenter(NoteTagSearchModel2 model, NoteTagSearchView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, drops the error handler and Application references so the
        // presenter no longer holds them.
        this.rxErrorHandler = null;
        this.application = null;
    }

    /**
     * The keyword is captured as final so the callback can pass it back with the list, letting the
     * view know which search the topics answer.
     */
    public void loadTopicList(final String keyword) {
        mModel.requestNoteTopicList(DataHelper.getStringSF(application, "authorization"), "", keyword)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<TopicCategoryBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<TopicCategoryBean> topicCategoryBeans) {
                        mRootView.showTopics(topicCategoryBeans, keyword);
                    }
                });
    }

    public void submitTopicApply(String topic) {
        mModel.requestNoteTopicApply(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildTopicApply(application, topic))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<String> topicList) {
                        mRootView.showMessage("提交成功");
                        mRootView.onTopicApplyFinished();
                    }

                    // Calls super first so the shared error handler still reports the failure,
                    // then notifies the view, so onTopicApplyFinished runs on both success and
                    // failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onTopicApplyFinished();
                    }
                });
    }

    /**
     * Sends the page number with a fixed page size of 10, and each page goes to showGoods as
     * received, with no merging of pages here.
     */
    public void loadProductList(final int page, final String product) {
        mModel.requestNoteProductList(DataHelper.getStringSF(application, "authorization"), product, page, 10)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteProductBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<NoteProductBean> productBeans) {
                        mRootView.showGoods(productBeans);
                    }
                });
    }
}
