/*
 * Loads one feedback entry's detail by passing the token and feedback id to
 * BaseService.requestFeedbackDetail through the repository manager. It returns the Retrofit
 * Observable without mapping or error handling.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.FeedBackDetailBean;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class FeedBackDetailModel extends BaseModel implements FeedBackDetailDataSource {
    Application application;
    Gson gson;

    public FeedBackDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<FeedBackDetailBean>> requestFeedbackDetail(String authorization, String feedbackId) {
        // No operators are applied here, so request errors reach the subscriber unchanged.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFeedbackDetail(authorization, feedbackId);
    }
}
