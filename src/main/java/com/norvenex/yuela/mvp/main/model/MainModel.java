/*
 * Network model for the main screen with two independent calls: requestAd and requestNoteConfig
 * each pass their String parameter straight to the matching BaseService method, obtained from the
 * repository manager on every call, and return the resulting Observable unsubscribed. gson and
 * application are injected by the factory after construction.
 */
package com.norvenex.yuela.mvp.main.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.AdBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.mvp.main.contract.MainModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements MainModel2 {
    // set by MainModel_MembersInjector
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * param is forwarded unchanged, with no check for null or empty.
     */
    @Override
    public Observable<BaseResponse<AdBean>> requestAd(String param) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestAd(param);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteConfig(String param) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteConfig(param);
    }
}
