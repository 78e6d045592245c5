/*
 * Declares the calls of the register-phone flow: checking a phone, checking a code, requesting a
 * code, binding a phone, and requestBindingWx. Every call posts a RequestBody and returns an
 * Observable of BaseResponse. The two bind calls also take a string parameter ahead of the body.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.bean.NullBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the RegisterPhone screen.
 * Implemented by RegisterPhoneModel; RegisterPhonePresenter calls it.
 */
public interface RegisterPhoneModel2 extends IModel {
    Observable<BaseResponse<CheckPhoneBean>> requestCheckPhone(RequestBody object);

    Observable<BaseResponse<CheckPhoneBean>> requestCheckCode(RequestBody object);

    Observable<BaseResponse<NullBean>> requestBindPhone(String param, RequestBody object);

    Observable<BaseResponse<LoginBean>> requestBindingWx(String param, RequestBody object);

    Observable<BaseResponse<CheckPhoneBean>> requestCode(RequestBody object);
}
