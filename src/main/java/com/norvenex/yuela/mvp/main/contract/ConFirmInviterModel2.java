/*
 * Declares the one network call of the confirm-inviter step: a register request body goes in, and
 * a LoginBean comes back inside BaseResponse as an RxJava Observable.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the ConFirmInviter screen.
 * Implemented by ConFirmInviterModel; ConFirmInviterPresenter calls it.
 */
public interface ConFirmInviterModel2 extends IModel {
    Observable<BaseResponse<LoginBean>> requestRegister(RequestBody object);
}
