/*
 * Declares the login request: a RequestBody goes in, and an Observable of BaseResponse wrapping
 * LoginBean comes out for the presenter.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the Login screen.
 * Implemented by LoginModel; LoginPresenter calls it.
 */
public interface LoginModel2 extends IModel {
    Observable<BaseResponse<LoginBean>> requestLogin(RequestBody object);
}
