/*
 * Network model for phone sign-in, with four independent calls that each fetch the BaseService
 * Retrofit interface from BaseModel's repository manager and return its Observable unsubscribed:
 * requestCode, requestPhoneLogin and requestPwdLogin send only an okhttp3 body, while
 * requestBindingWx also forwards a String. Nothing inside this class ties one call to another;
 * their order is left to the caller.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.mvp.main.contract.PhoneLoginModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PhoneLoginModel extends BaseModel implements PhoneLoginModel2 {
    // set by PhoneLoginModel_MembersInjector
    Gson gson;
    Application application;

    public PhoneLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<CheckPhoneBean>> requestCode(okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCode(object);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> requestPhoneLogin(okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestPhoneLogin(object);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> requestPwdLogin(okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestPwdLogin(object);
    }

    /**
     * The String and the body go to BaseService.requestBindingWx in that order, the same call
     * RegisterPhoneModel makes.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> requestBindingWx(String param, okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestBindingWx(param, object);
    }
}
