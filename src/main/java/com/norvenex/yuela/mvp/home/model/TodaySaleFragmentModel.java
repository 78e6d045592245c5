/*
 * Serves the today-sale screen's network calls through the TodaySaleFragmentModel2 contract. Each
 * request method fetches BaseService from the repository manager given to the constructor and
 * returns that service's Observable unchanged, so decoding, threading and error handling stay with
 * the service and whoever subscribes. The gson and application fields are filled by
 * TodaySaleFragmentModelMembersInjector after construction.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.TodaySaleGroupBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.mvp.home.contract.TodaySaleFragmentModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model for the today-sale screen; each request token forwards to BaseService and keeps no state
 * of its own.
 */
public class TodaySaleFragmentModel extends BaseModel implements TodaySaleFragmentModel2 {

    /**
     * Both fields are set by TodaySaleFragmentModelMembersInjector only after the constructor
     * returns, so they are null during construction.
     */
    Gson gson;
    Application application;
    
    public TodaySaleFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body) {
        // The service is looked up on every call rather than held in a field; nothing here
        // subscribes, so subscription and scheduling are the caller's.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCommonShare(token, body);
    }

    @Override
    public Observable<BaseResponse<BtnBean>> requestFlashProduct(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFlashProduct(token, body);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestFlashProductShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFlashProductShare(token, body);
    }

    @Override
    public Observable<BaseResponse<TodaySaleGroupBean>> requestTodaySaleGroup(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestTodaySaleGroup(token);
    }

    @Override
    public Observable<BaseResponse<TodaySaleProductBean>> requestTodaySaleProduct(String token, String groupId) {
        // groupId is passed through as given; nothing here checks it for null or empty before the
        // service call.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestTodaySaleProduct(token, groupId);
    }
}
