/*
 * Fetches one page of the user's feedback records as a list. It forwards the token, the paging
 * values and a type filter to BaseService.requestMyFeedback through the repository manager.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.FeedBackListBean;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class FeedBackListModel extends BaseModel implements FeedBackListDataSource {
    Application application;
    Gson gson;

    public FeedBackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<FeedBackListBean>>> requestMyFeedback(String authorization, int page, int pageSize, int type) {
        // page, pageSize and type go out exactly as given, with no defaults or bounds. A zero or
        // negative page reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestMyFeedback(authorization, page, pageSize, type);
    }
}
