/*
 * Handles the phone steps of registration, password reset and account binding: sending a code,
 * checking a code, checking a phone number, and binding a phone or a Wx account to the saved
 * token. Each request uses the shared scheduler and base-result transformers and sends failures to
 * errorHandler. checkPhone branches on the result type. Type 0 passes the result on a sticky event
 * and opens FillInviterActivity to start registration. Type 3 saves the token and starts the Wx
 * code step that bindWx completes. bindPhone and bindWx read that saved token, so a step that
 * stores one has to run before them.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.contract.RegisterPhoneModel2;
import com.norvenex.yuela.mvp.main.contract.RegisterPhoneView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.ui.activity.FillInviterActivity;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingPwdActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class RegisterPhonePresenter extends BasePresenter<RegisterPhoneModel2, RegisterPhoneView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisterPhonePresenter(RegisterPhoneModel2 model, RegisterPhoneView rootView) {
        super(model, rootView);
    }

    public void sendCode(String phone, String area_code, String type) {

        // type is passed through unchanged, whereas PhoneLoginPresenter.sendCode always sends an
        // empty string in this slot.
        mModel.requestCode(RequestParamUtils.buildCode(application, phone, area_code, type))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<CheckPhoneBean>(errorHandler) {
                    @Override
                    public void onNext(CheckPhoneBean baseResult) {

                        Timber.d("请求成功>>>>>>");
                        mRootView.onCodeSent();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void bindPhone(String phone, String code, String phoneArea) {

        // The token is read from preferences when the method is called, so a token saved earlier
        // by a login or by checkPhone type 3 is the one sent.
        String token = DataHelper.getStringSF(application, "authorization");

        // This method takes (phone, code, phoneArea), but buildCheckPhone takes (phone, phoneArea,
        // code), so the two middle arguments are swapped on purpose here. checkPhone has the same
        // parameter order.
        mModel.requestBindPhone(token, RequestParamUtils.buildCheckPhone(application, phone, phoneArea, code, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {
                    @Override
                    public void onNext(NullBean baseResult) {

                        Timber.d("请求成功>>>>>>");

                        // Binding the phone completes login: the flag is set and the event posted.
                        // The token and user id are not rewritten, so the values already stored
                        // stay in use.
                        DataHelper.setIntergerSF(application,"is_login",1);
                        EventBus.getDefault().post(true,"in_login");
                        appManager.getAppManager().killActivity(LoginActivity.class);
                        mRootView.onLoginSuccess();
                    }
                });


    }

    public void checkCode(String phone, String phoneArea, String code) {
        // checkCode takes (phone, phoneArea, code), in the builder's own order, unlike bindPhone
        // and checkPhone, which take code before phoneArea.
        mModel.requestCheckCode(RequestParamUtils.buildCheckPhone(application, phone, phoneArea, code, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<CheckPhoneBean>(errorHandler) {
                    @Override
                    public void onNext(CheckPhoneBean baseResult) {

                        // The code that was just verified is handed on with the phone and area, so
                        // the password screen can send it again; the screen is started from the
                        // application context.
                        SettingPwdActivity.start(application, "忘记密码", code, phone, phoneArea);

                    }
                });
    }

    public void checkPhone(String phone, String code, String phoneArea) {
        // Unlike bindPhone and checkCode, which send an empty string in the last slot of
        // buildCheckPhone, this check sends "3" there.
        mModel.requestCheckPhone(RequestParamUtils.buildCheckPhone(application, phone, phoneArea, code, "3"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<CheckPhoneBean>(errorHandler) {
                    @Override
                    public void onNext(CheckPhoneBean baseResult) {

                        Timber.d("请求成功>>>>>>");
                        int type = baseResult.getType();
                        // Type 0 leads to registration and type 3 to Wx binding; any other type
                        // does nothing beyond the log line.
                        if (type == 0) {
                            //去注册页面
                            EventBus.getDefault().postSticky(baseResult,"login_data");
                            ArmsUtils.startActivity(FillInviterActivity.class);
                        } else if (type == 3) {
                            // Only the token is saved at this point, not the user id or
                            // "is_login". bindWx later sends this token and then stores the final
                            // token, user id and login flag.
                            DataHelper.setStringSF(application, "authorization", baseResult.getToken());
                            appManager.getAppManager().killActivity(LoginActivity.class);

                            MyUtils.getWxCode(application);
                        }

                    }
                });

    }

    /**
     * This is the same bind step as in PhoneLoginPresenter: it authenticates with the token that
     * checkPhone type 3 saved and replaces it with the one returned.
     */
    public void bindWx(String code, String key, String land, String phone_area) {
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
                        DataHelper.setIntergerSF(application, "is_login",1);
                        EventBus.getDefault().post(true,"in_login");
                        mRootView.onLoginSuccess();
                    }
                });

    }
}
