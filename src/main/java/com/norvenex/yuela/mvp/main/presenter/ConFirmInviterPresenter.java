/*
 * Submits a registration request and, on success, turns the returned LoginBean into a logged-in
 * session. register builds the request body through RequestParamUtils and passes it through the
 * shared scheduler and base-result transformers. Only a result those let through reaches onNext,
 * and failures go to the injected errorHandler. On success it writes the token, user id and login
 * flag to shared preferences, broadcasts the login on the event bus, closes FillInviterActivity
 * and then tells the view.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.model.ConFirmInviterModel;
import com.norvenex.yuela.mvp.main.contract.ConFirmInviterView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.mvp.main.ui.activity.FillInviterActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ConFirmInviterPresenter extends BasePresenter<ConFirmInviterModel, ConFirmInviterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ConFirmInviterPresenter(ConFirmInviterModel model, ConFirmInviterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references ends the presenter's use of them; register reads application
        // to build its parameters, so it is meant to run only before onDestroy.
        this.errorHandler = null;
        this.application = null;
    }

    public void register(String phone, String code, String sex, String pwd, String area_code) {
        mModel.requestRegister(RequestParamUtils.buildRegister(application, phone, code, sex, pwd, area_code))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // The token goes under "authorization" because other presenters read that
                        // key to authenticate later requests, such as the main screen's ad and
                        // note calls.
                        DataHelper.setStringSF(application, "authorization", loginBean.getToken());
                        DataHelper.setStringSF(application, "user_id",loginBean.getUser_id());
                        DataHelper.setIntergerSF(application,"is_login",1);
                        EventBus.getDefault().post(true,"in_login");
                        // FillInviterActivity opens this confirmation screen (see
                        // FillInviterPresenter.checkInviter), so closing it here keeps it off the
                        // back stack once registration has finished.
                        appManager.getAppManager().killActivity(FillInviterActivity.class);
                        mRootView.onLoginSuccess();
                    }
                });
    }
}
