/*
 * Requests the tag list from BaseService through the repository manager and returns the service's
 * Observable, so the subscriber chooses the threads and unwraps BaseResponse.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteFindApi;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteFindTagBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class NoteFindModel extends BaseModel implements NoteFindApi {
    Gson gson;
    Application application;

    public NoteFindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<NoteFindTagBean>>> requestNoteFindTag(String authorization) {
        // Only the authorization string is sent; no paging parameters are passed.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFindTag(authorization);
    }
}
