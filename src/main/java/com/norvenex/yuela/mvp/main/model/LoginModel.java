/*
 * Network model for sign-in: requestLogin fetches the BaseService Retrofit interface from
 * BaseModel's repository manager and returns its Observable of LoginBean responses for the okhttp3
 * body passed in, without subscribing. gson and application are injected by the factory after the
 * constructor has run.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.mvp.main.contract.LoginModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginModel2 {
    // set by LoginModel_MembersInjector
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<LoginBean>> requestLogin(okhttp3.RequestBody object) {
        // The service is looked up on every call; subscribing is up to the caller.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestLogin(object);
    }

}
