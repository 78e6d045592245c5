/*
 * Sends an attestation request built from the caller's RequestBody together with the token, and
 * returns the BaseService Observable unchanged.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.IdAttestBean;
import com.norvenex.yuela.mvp.mine.contract.AttestModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AttestModel extends BaseModel implements AttestModelContract {
    Gson gson;
    Application application;

    public AttestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<IdAttestBean>> requestIdAttest(String token, RequestBody body) {
        // The IdAttestBean result comes wrapped in BaseResponse, and no request happens until a
        // subscriber attaches.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestIdAttest(token, body);
    }
}
