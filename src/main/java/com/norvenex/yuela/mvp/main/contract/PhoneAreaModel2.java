/*
 * Declares a parameterless fetch of the phone area data, returned as an Observable of BaseResponse
 * holding a PhoneAreaBean.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.PhoneAreaBean;

import io.reactivex.Observable;

/**
 * Model contract of the PhoneArea screen.
 * Implemented by PhoneAreaModel; PhoneAreaPresenter calls it.
 */
public interface PhoneAreaModel2 extends IModel {
    Observable<BaseResponse<PhoneAreaBean>> requestPhoneArea();
}
