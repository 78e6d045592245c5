/*
 * Drives the phone login screen: password login, code login, sending a login code, and binding a
 * Wx account after login. Each request goes through the shared scheduler and base-result
 * transformers, and failures are sent to errorHandler. Both login paths first save the returned
 * token and user id under "authorization" and "user_id", then branch on the result type. Type 3
 * shows a dialog that leads to Wx binding. A finished login sets "is_login", posts "in_login",
 * closes LoginActivity and tells the view. bindWx sends the token saved by that earlier login, so
 * a login call must have stored one first.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;
import android.app.Dialog;
import android.view.Gravity;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.contract.PhoneLoginModel2;
import com.norvenex.yuela.mvp.main.contract.PhoneLoginModule;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginModel2, PhoneLoginModule> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Holds the bind dialog only while it is shown; onDismiss cancels it and sets the field back
     * to null.
     */
    private Dialog dialog;

    @Inject
    public PhoneLoginPresenter(PhoneLoginModel2 model, PhoneLoginModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * The dialog is built on the current top activity, not on application, because an Android
     * dialog needs an activity window. Confirm closes LoginActivity and starts MyUtils.getWxCode,
     * while cancel does nothing.
     */
    private void showBindWxDialog() {

        dialog = AppDialog.showOneBtnDialog(Gravity.CENTER, appManager.getAppManager().getTopActivity(), false, "为了您的账号信息安全，请前往绑定微信", application.getResources().getColor(R.color.color333333),
                "前往绑定微信", application.getResources().getColor(R.color.colorFD6774), new AppDialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // LoginActivity is closed before the Wx code step begins; login is
                        // completed later by bindWx, which sends the token the login call already
                        // saved.
                        appManager.getAppManager().killActivity(LoginActivity.class);
                        MyUtils.getWxCode(application);
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void onDismiss() {
                        // The null check keeps a repeated dismiss from cancelling twice, and
                        // clearing the field lets the next showBindWxDialog call create a fresh
                        // dialog.
                        if (null != dialog) {
                            dialog.cancel();
                            dialog = null;
                        }
                    }
                });
    }

    public void pwdLogin(String phone, String pwd) {

        mModel.requestPwdLogin(RequestParamUtils.buildPwdLogin(application, phone, pwd))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean baseResult) {

                        Timber.d("请求成功>>>>>>");
                        DataHelper.setStringSF(application, "authorization", baseResult.getToken());
                        DataHelper.setStringSF(application, "user_id", baseResult.getUser_id());
                        // With type 3, the token and user id are already saved so that bindWx can
                        // authenticate. However, "is_login" stays unset, no login event is posted
                        // and LoginActivity is not closed by this branch.
                        if (baseResult.getType()==3){
                            showBindWxDialog();
                        }else {

                            // In the password path, every type other than 3 (for example 1 or 0)
                            // counts as a finished login. phoneLogin instead requires type 1.
                            DataHelper.setIntergerSF(application, "is_login",1);
                            EventBus.getDefault().post(true,"in_login");
                            appManager.getAppManager().killActivity(LoginActivity.class);
                            mRootView.onLoginSuccess();
                        }
                    }
                });

    }

    public void phoneLogin(String phone, String phone_area, String code) {

        mModel.requestPhoneLogin(RequestParamUtils.buildCodeLogin(application, phone, phone_area, code))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean baseResult) {

                        Timber.d("请求成功>>>>>>");
                         DataHelper.setStringSF(application, "authorization", baseResult.getToken());
                        DataHelper.setStringSF(application, "user_id", baseResult.getUser_id());
                        int type = baseResult.getType();
                        // Only type 1 finishes login here and type 3 shows the bind dialog. Any
                        // other type keeps the saved token and user id but takes no further step.
                        if (type==1){
                            EventBus.getDefault().post(true,"in_login");
                            DataHelper.setIntergerSF(application, "is_login",1);
                            appManager.getAppManager().killActivity(LoginActivity.class);
                            mRootView.onLoginSuccess();
                        }
                        else if (type == 3){
                            showBindWxDialog();
                        }
                    }
                });

    }

    public void sendCode(String phone, String area_code) {

        // The fourth slot carries the value that RegisterPhonePresenter.sendCode takes from its
        // caller; this login screen always sends an empty string there.
        mModel.requestCode(RequestParamUtils.buildCode(application, phone, area_code, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<CheckPhoneBean>(errorHandler) {
                    @Override
                    public void onNext(CheckPhoneBean baseResult) {

                        Timber.d("请求成功>>>>>>");
                        // The CheckPhoneBean content is not used; success only tells the view that
                        // the code was sent.
                        mRootView.onCodeSent();
                    }
                });
    }

    public void bindWx(String code, String key, String land, String phone_area) {
        // The bind request is authenticated with the token saved by the earlier type 3 login. The
        // token and user id in the response then overwrite the saved ones.
        mModel.requestBindingWx(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildBindingWx(application, code, key, land, phone_area))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean baseResult) {

                        Timber.d("请求成功>>>>>>");
                        DataHelper.setStringSF(application, "authorization", baseResult.getToken());
                        DataHelper.setStringSF(application, "user_id", baseResult.getUser_id());
                        // LoginActivity is not closed here; in the dialog path, confirm has
                        // already closed it before the Wx step.
                        DataHelper.setIntergerSF(application, "is_login",1);
                        EventBus.getDefault().post(true,"in_login");
                        mRootView.onLoginSuccess();
                    }
                });

    }
}
