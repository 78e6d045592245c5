/*
 * Provides two edits, requestEditName and requestModifyWx. Each sends the token plus a
 * caller-built body to BaseService and returns the Observable without subscribing.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.mine.contract.EditNameModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class EditNameModel extends BaseModel implements EditNameModelContract {
    Gson gson;
    Application application;

    public EditNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<NullBean>> requestEditName(String token, RequestBody body) {
        // Both calls take the same arguments and return BaseResponse of NullBean; they differ only
        // in the service method they reach.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestEditName(token, body);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestModifyWx(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestModifyWx(token, body);
    }
}
