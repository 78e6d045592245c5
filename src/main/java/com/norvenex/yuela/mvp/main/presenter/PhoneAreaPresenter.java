/*
 * Fetches the list of phone area codes and hands it to the view for display. loadPhoneArea takes
 * no input and sends no token, so it can run before the user has logged in. It runs the request
 * through the shared scheduler and base-result transformers and passes a successful PhoneAreaBean
 * straight to showPhoneArea. On failure the injected errorHandler gets the error and the view is
 * not called.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.contract.PhoneAreaModel2;
import com.norvenex.yuela.mvp.main.contract.PhoneAreaModule;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.PhoneAreaBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 获取号码地区
 */
@ActivityScope
public class PhoneAreaPresenter extends BasePresenter<PhoneAreaModel2, PhoneAreaModule> {

   @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PhoneAreaPresenter(PhoneAreaModel2 model, PhoneAreaModule rootView) {
        super(model, rootView);
    }

    public void loadPhoneArea(){

        mModel.requestPhoneArea()
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<PhoneAreaBean>(errorHandler) {
                    @Override
                    public void onNext(PhoneAreaBean baseResult) {

                        Timber.d("请求成功>>>>>>");
                        // The bean is forwarded as received; any sorting or filtering of areas is
                        // left to the view.
                        mRootView.showPhoneArea(baseResult);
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
