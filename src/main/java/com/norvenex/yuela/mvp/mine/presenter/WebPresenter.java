/*
 * Loads sign-up data for a WebModule view. fetchSignUp reads the stored token and asks the
 * WebContract model for the request. It runs the result through the RxUtils scheduler and
 * base-result transformers, then passes the SignUpBean to the view. The application and error
 * handler fields must be set before fetchSignUp is called, because the token lookup and the
 * subscriber both use them; onDestroy clears both.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.mvp.mine.contract.WebContract;
import com.norvenex.yuela.mvp.mine.contract.WebModule;
import com.norvenex.yuela.bean.SignUpBean;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WebPresenter extends BasePresenter<WebContract, WebModule> {

    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;


    public WebPresenter(WebContract model, WebModule rootView) {
        super(model, rootView);
    }

    public void fetchSignUp() {
        // The token is read from storage under the key "authorization" on every call, so a token
        // saved later is still picked up.
        String token = DataHelper.getStringSF(application, "authorization");
        // applySchedulers is given the view and handleBaseResult the application; only onNext is
        // overridden, so errors go through the ErrorHandleSubscriber built on errorHandler.
        mModel.requestSignUp(token).compose(RxUtils.applySchedulers(mRootView)).compose
                (RxUtils.handleBaseResult(application)).subscribe(new ErrorHandleSubscriber<SignUpBean>(errorHandler) {
            @Override
            public void onNext(SignUpBean signUpBean) {
                mRootView.showSignUp(signUpBean);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a fetchSignUp call after this point runs with a null
        // application and error handler.
        this.errorHandler = null;
        this.application = null;

    }

}
