/*
 * Network model for phone registration and binding: each of its five methods fetches the
 * BaseService Retrofit interface from BaseModel's repository manager and returns that method's
 * Observable without subscribing. requestCheckPhone, requestCheckCode and requestCode send an
 * okhttp3 body and yield CheckPhoneBean responses; requestBindPhone and requestBindingWx also
 * forward a String ahead of the body. gson and application are set by the factory after
 * construction.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.main.contract.RegisterPhoneModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class RegisterPhoneModel extends BaseModel implements RegisterPhoneModel2 {
    // set by RegisterPhoneModel_MembersInjector
    Gson gson;
    Application application;

    public RegisterPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<CheckPhoneBean>> requestCheckPhone(okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCheckPhone(object);
    }

    @Override
    public Observable<BaseResponse<CheckPhoneBean>> requestCheckCode(okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCheckCode(object);
    }

    /**
     * Same String-then-body order as requestBindingWx below, but the response data type here is
     * NullBean rather than LoginBean.
     */
    @Override
    public Observable<BaseResponse<NullBean>> requestBindPhone(String param, okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestBindPhone(param, object);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> requestBindingWx(String param, okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestBindingWx(param, object);
    }

    /**
     * Same BaseService call as PhoneLoginModel.requestCode, so both models reach one service
     * method.
     */
    @Override
    public Observable<BaseResponse<CheckPhoneBean>> requestCode(okhttp3.RequestBody object) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCode(object);
    }
}
