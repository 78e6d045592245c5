/*
 * Network model for the phone area list: requestPhoneArea takes no input and returns the
 * Observable of PhoneAreaBean responses from BaseService, which it obtains from BaseModel's
 * repository manager on each call, without subscribing. The factory sets gson and application
 * after construction.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.PhoneAreaBean;
import com.norvenex.yuela.mvp.main.contract.PhoneAreaModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PhoneAreaModel extends BaseModel implements PhoneAreaModel2 {
    // set by PhoneAreaModel_MembersInjector
    Gson gson;
    Application application;

    public PhoneAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<PhoneAreaBean>> requestPhoneArea() {
        // The caller chooses when to subscribe and on which threads.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestPhoneArea();
    }
}
