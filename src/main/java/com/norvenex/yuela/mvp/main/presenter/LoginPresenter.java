/*
 * Sends a code-based login request and passes the returned LoginBean straight back to the view.
 * Unlike the phone and register presenters, login stores nothing in preferences and posts no
 * event, so LoginView.onLoginResult alone decides what to do with the result. Failures are routed
 * to the injected errorHandler.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.model.LoginModel;
import com.norvenex.yuela.mvp.main.contract.LoginView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.LoginBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {
   @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPresenter(LoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void login(String code){

        mModel.requestLogin(RequestParamUtils.buildLogin(application,code))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean baseResult) {

                        Timber.d("请求成功>>>>>>");
                        // Only results that pass RxUtils.handleBaseResult reach this point, so
                        // onLoginResult is never called for a failed request.
                        mRootView.onLoginResult(baseResult);
                    }
                });
    }
}
