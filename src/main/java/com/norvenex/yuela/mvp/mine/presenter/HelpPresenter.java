/*
 * Loads the help list and the detail of a single help item, and shows each on the view. Neither
 * request sends the stored "authorization" token, unlike the other request-making presenters here.
 * Failures go to the injected RxErrorHandler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.bean.HelpDetailBean;
import com.norvenex.yuela.mvp.mine.contract.HelpDataSource;
import com.norvenex.yuela.mvp.mine.contract.HelpView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HelpPresenter extends BasePresenter<HelpDataSource, HelpView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HelpPresenter(HelpDataSource helpDataSource, HelpView view) {
        super(helpDataSource, view);
    }

    public void loadHelpList() {
        // Takes no arguments. handleBaseResult unwraps the response to a HelpBean.
        mModel.requestFeedback()
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<HelpBean>(errorHandler) {
                    @Override
                    public void onNext(HelpBean helpBean) {
                        mRootView.showHelp(helpBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both load methods read these fields, so neither may run after onDestroy.
        this.errorHandler = null;
        this.application = null;
    }

    public void loadHelpDetail(int id) {
        // The numeric id selects the item. The unwrapped HelpDetailBean goes to the view
        // unchanged.
        mModel.requestFeedbackQuestion(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<HelpDetailBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull HelpDetailBean helpDetailBeans) {
                        mRootView.showHelpDetail(helpDetailBeans);
                    }
                });
    }
}
