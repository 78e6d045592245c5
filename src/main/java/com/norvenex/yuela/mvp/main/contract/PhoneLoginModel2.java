package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.LoginBean;

import io.reactivex.Observable;

/**
 * Model contract of the PhoneLogin screen.
 * Implemented by PhoneLoginModel; PhoneLoginPresenter calls it.
 */
public interface PhoneLoginModel2 extends IModel {
    Observable<BaseResponse<CheckPhoneBean>> requestCode(okhttp3.RequestBody object);

    Observable<BaseResponse<LoginBean>> requestPhoneLogin(okhttp3.RequestBody object);

    Observable<BaseResponse<LoginBean>> requestPwdLogin(okhttp3.RequestBody object);

    Observable<BaseResponse<LoginBean>> requestBindingWx(String param, okhttp3.RequestBody object);
}
