/*
 * Runs the phone-code steps around rebinding WeChat: sending a code to a phone, checking a code
 * against the saved phone, and submitting the rebind. Each step is a separate call with its own
 * view callback (startCountdown, onVerifySuccess, onBindSuccess), so the view decides when to move
 * on. None of them calls another. All three run on view-bound threads, check the base result and
 * send errors to the error handler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.mvp.mine.model.EditPwdModel;
import com.norvenex.yuela.mvp.mine.contract.EditPwdView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EditPwdPresenter extends BasePresenter<EditPwdModel, EditPwdView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public EditPwdPresenter(EditPwdModel model, EditPwdView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void rebindWx(String code, String wxCode) {
        // The phone and area code for the rebind come from shared preferences, not from the
        // caller, so they must be saved before this runs.
        mModel.requestReBindingWx(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildChangeWx(mApplication, wxCode, code,DataHelper.getStringSF(mApplication,"user_phone_area"),DataHelper.getStringSF(mApplication,"user_phone")))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<InfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(InfoBean infoBean) {
                        mRootView.onBindSuccess(infoBean);
                    }
                });
    }

    public void requestCode2(String phone, String area) {
        // No authorization string is sent, and the phone and area come from the caller, so the
        // code may go to a number other than the saved one. The last builder argument is left
        // empty.
        mModel.requestCode(RequestParamUtils.buildCode(mApplication, phone, area, ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<CheckPhoneBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckPhoneBean checkPhoneBeans) {
                        Timber.d("请求成功>>>>>>");
                        // The countdown starts only after the server accepts the send; if the
                        // request fails, onNext never runs and no countdown starts.
                        mRootView.startCountdown();
                    }
                });
    }

    public void checkCode(String code) {
        // Checks the code against the saved phone and area rather than any number passed to
        // requestCode2, so both steps need to refer to the same phone.
        mModel.requestCheckCode(RequestParamUtils.buildCheckPhone(mApplication,
                DataHelper.getStringSF(mApplication,"user_phone"),DataHelper.getStringSF(mApplication, "user_phone_area"),code,""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<CheckPhoneBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckPhoneBean checkPhoneBeans) {
                        // Nothing from the response is passed on; the view only learns that the
                        // code was accepted.
                        mRootView.onVerifySuccess();
                    }
                });
    }
}
