/*
 * Data access for the withdrawal screens: each request method obtains the BaseService Retrofit
 * interface from the repository manager and returns that service's Observable unchanged, so
 * subscribing, threading and error handling are left to whoever calls it.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.WithdrawFetchBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 提现及金币提现model
 */
public class WithdrawFetchModel extends BaseModel implements WithdrawFetchContract {
    Gson gson;
    Application application;

    public WithdrawFetchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<WithdrawFetchBean>> requestWithdraw(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestWithdraw(token);
    }

    /**
     * The token and request body go to the service as given; neither is built or checked in this
     * method.
     */
    @Override
    public Observable<BaseResponse<NullBean>> requestWithdrawalGold(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestWithdrawalGold(token,body);
    }
}
