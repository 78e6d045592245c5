/*
 * Declares the single inviter check: a request body is posted, and a CheckInviterBean comes back
 * inside BaseResponse as an RxJava Observable.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CheckInviterBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the FillInviter screen.
 * Implemented by FillInviterModel; FillInviterPresenter calls it.
 */
public interface FillInviterModel2 extends IModel {
    Observable<BaseResponse<CheckInviterBean>> requestCheckInviter(RequestBody object);
}
