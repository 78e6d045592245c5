/*
 * Loads a paged list of notes for one tag and sends like requests for those notes. Both calls go
 * to BaseService through the repository manager, and the Observable comes back unchanged.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteFindChildApi;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 帖子集合列表
 */
public class NoteFindChildModel extends BaseModel implements NoteFindChildApi {
    Gson gson;
    Application application;

    public NoteFindChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteFindTagChild(String authorization, String token, int pageSize, int current) {
        // The token string and the two paging values are passed through unchanged. No bounds are
        // applied here, so zero or negative page values reach the service as given.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFindTagChild(authorization, token, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteLike(authorization, body);
    }
}
