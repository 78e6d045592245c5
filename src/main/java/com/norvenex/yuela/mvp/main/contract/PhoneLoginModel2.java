/*
 * Declares the four calls behind phone login: requesting a code, logging in with a code, logging
 * in with a password, and requestBindingWx. Each posts a RequestBody and yields an Observable of
 * BaseResponse. requestBindingWx also takes a string parameter ahead of the body.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.LoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the PhoneLogin screen.
 * Implemented by PhoneLoginModel; PhoneLoginPresenter calls it.
 */
public interface PhoneLoginModel2 extends IModel {
    Observable<BaseResponse<CheckPhoneBean>> requestCode(RequestBody object);

    Observable<BaseResponse<LoginBean>> requestPhoneLogin(RequestBody object);

    Observable<BaseResponse<LoginBean>> requestPwdLogin(RequestBody object);

    Observable<BaseResponse<LoginBean>> requestBindingWx(String param, RequestBody object);
}
