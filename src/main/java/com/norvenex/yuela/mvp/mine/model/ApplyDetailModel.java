/*
 * Loads the list of process entries for one afterSaleId by passing it and the token straight to
 * BaseService, then returns the resulting Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.ProcessBean;
import com.norvenex.yuela.mvp.mine.contract.ApplyDetailModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ApplyDetailModel extends BaseModel implements ApplyDetailModelContract {
    Gson gson;
    Application application;

    public ApplyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<List<ProcessBean>>> requestProcessList(String token, String afterSaleId) {
        // Nothing is sent until someone subscribes; the list arrives inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestProcessList(token, afterSaleId);
    }
}
