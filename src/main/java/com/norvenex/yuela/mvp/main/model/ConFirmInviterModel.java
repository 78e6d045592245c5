/*
 * Network model for the register call: requestRegister looks up the BaseService Retrofit interface
 * through the repository manager held by BaseModel and returns its Observable of LoginBean
 * responses for the given okhttp3 body, without subscribing. The gson and application fields are
 * filled in by the factory only after construction.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.LoginBean;
import com.norvenex.yuela.mvp.main.contract.ConFirmInviterModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ConFirmInviterModel extends BaseModel implements ConFirmInviterModel2 {
    // set by ConFirmInviterModel_MembersInjector
    Gson gson;
    Application application;

    public ConFirmInviterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<LoginBean>> requestRegister(okhttp3.RequestBody object) {
        // The service is fetched from the repository manager on every call instead of being cached
        // in a field, and the caller decides when to subscribe.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRegister(object);
    }

}
