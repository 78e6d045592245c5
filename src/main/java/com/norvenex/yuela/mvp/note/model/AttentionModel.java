/*
 * Network calls for the follow and fan lists: paged fan and followed lists, a recommendation list,
 * a single follow toggle and a bulk follow. Each goes to BaseService through the repository
 * manager given at construction. Every method returns the service's Observable unchanged, so the
 * subscriber picks the threads and unwraps BaseResponse.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.AttentionModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.AttentionBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AttentionModel extends BaseModel implements AttentionModel2 {
    Gson gson;
    Application application;

    public AttentionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestAllFollow(String authorization, RequestBody body) {
        // The caller's prebuilt body is sent unchanged, and the result type is the same
        // NoteLoveBean that the single follow call returns.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestAllFollow(authorization, body);
    }

    @Override
    public Observable<BaseResponse<AttentionBean>> requestNoteFan(String authorization, int pageSize, int current) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFan(authorization, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<AttentionBean>> requestNoteFollow(String authorization, int pageSize, int current) {
        // This overloads the RequestBody version below. This one takes page size and page number
        // and returns an AttentionBean, while the other posts a body and returns a NoteLoveBean,
        // so the argument types alone pick which endpoint is called.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFollow(authorization, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<List<NoteRecommenBean>>> requestNoteRecommend(String authorization) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteRecommend(authorization);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFollow(authorization, body);
    }
}
