/*
 * Makes one token-only request, BaseService.requestCustomer, whose result is typed ShareBean. It
 * returns that Observable unchanged from the repository manager's service.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.mvp.mine.contract.PrizeDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PrizeModel extends BaseModel implements PrizeDataSource {
    Gson gson;
    Application application;

    public PrizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestCustomer(String authorization) {
        // No request is made until a subscriber attaches, and each subscription repeats the call.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCustomer(authorization);
    }
}
