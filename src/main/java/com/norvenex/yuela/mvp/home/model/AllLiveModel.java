/*
 * Gives callers three Observable-returning calls for live content: a share link, the live home
 * data and a paged live list. Each method asks the inherited repository manager for the
 * BaseService proxy at call time and returns that service's Observable as is. Nothing maps, caches
 * or handles errors here, so subscribing, threading and failures are the caller's concern.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.mvp.home.contract.IAllLiveModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AllLiveModel extends BaseModel implements IAllLiveModel {

    Gson gson;
    Application application;

    public AllLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCommonShare(token, body);
    }

    @Override
    public Observable<BaseResponse<LiveBean>> requestLiveHomeData(String token) {
        // Only the token is sent, and the result type is LiveBean rather than the AllLiveBean of
        // the paged list.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestLiveHomeData(token);
    }

    /**
     * Arguments are passed in the same order, page, limit, liveType, so callers must match
     * BaseService's parameter order.
     */
    @Override
    public Observable<BaseResponse<AllLiveBean>> requestLiveListData(int page, int limit, int liveType) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestLiveListData(page, limit, liveType);
    }
}
