/*
 * Data access for the withdrawal screen: requestSignUpStates obtains the BaseService Retrofit
 * interface through the repository manager and returns its Observable as is, leaving subscription
 * and error handling to the caller.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.WithdrawContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.WithdrawalBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 提现model
 */
public class WithdrawModel extends BaseModel implements WithdrawContract{
    Gson gson;
    Application application;

    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<WithdrawalBean>> requestSignUpStates(String token) {
        // The token is forwarded unchanged; no null or empty check is made here.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSignUpStates(token);
    }


}
