/*
 * Network model for checking an inviter: requestCheckInviter takes the BaseService Retrofit
 * interface from the repository manager kept by BaseModel and returns its Observable of
 * CheckInviterBean responses for the given okhttp3 body, without subscribing. The gson and
 * application fields are set by the factory after construction.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CheckInviterBean;
import com.norvenex.yuela.mvp.main.contract.FillInviterModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class FillInviterModel extends BaseModel implements FillInviterModel2 {
    // set by FillInviterModel_MembersInjector
    Gson gson;
    Application application;

    public FillInviterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<CheckInviterBean>> requestCheckInviter(okhttp3.RequestBody object) {
        // The service is obtained again on each call and the Observable goes back unsubscribed.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCheckInviter(object);
    }

}
