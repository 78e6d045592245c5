/*
 * Fetches the full list of note tags and hands it to the view's showTags. The request carries only
 * the stored authorization value and no paging, so each call returns every tag in one response.
 * Failures go to RxErrorHandler with no view callback. onDestroy clears errorHandler and
 * application, so loadTags must not be called after it.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteFindApi;
import com.norvenex.yuela.mvp.note.contract.NoteFindView;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteFindTagBean;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NoteFindPresenter extends BasePresenter<NoteFindApi, NoteFindView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Inject
    public NoteFindPresenter(NoteFindApi model, NoteFindView rootView) {
        super(model, rootView);
    }

    public void loadTags() {
        // Each call starts a new request. The lifecycle binding drops the result if the view is
        // gone first.
        mModel.requestNoteFindTag(DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteFindTagBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NoteFindTagBean> noteTags) {
                        mRootView.showTags(noteTags);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
