/*
 * The network calls that NoteTypeModel2 declares: the user's profile data, two paged note lists, a
 * recommendation list, and the share, follow, like, collect and bulk-follow actions. Every method
 * gets BaseService from the repository manager supplied at construction and returns the resulting
 * Observable unchanged. These methods share no state and can be called in any order. Threading,
 * error handling and unwrapping BaseResponse are left to the subscriber.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTypeModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NoteTypeModel extends BaseModel implements NoteTypeModel2 {
    Gson gson;
    Application application;

    public NoteTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MineBean>> requestMineData2(String authorization) {
        // The second argument of requestMineData is fixed at 1, so callers of this model cannot
        // pass any other value. The method name here also differs from the service method it
        // calls.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestMineData(authorization, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteTeam(String authorization, int pageSize, int current) {
        // This and requestNoteAttention have the same shape: both pass pageSize and current
        // through unchanged and return NoteFindChildBean items, and only the endpoint differs.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteTeam(authorization, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteAttention(String authorization, int pageSize, int current) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteAttention(authorization, pageSize, current);
    }


    @Override
    public Observable<BaseResponse<NoteUserInfoBean>> requestNoteShare(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteShare(authorization, body);
    }


    @Override
    public Observable<BaseResponse<List<NoteRecommenBean>>> requestNoteRecommend(String authorization) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteRecommend(authorization);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFollow(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteLike(authorization, body);
    }


    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteCollect(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteCollect(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestAllFollow(String authorization, RequestBody body) {
        // As with the other actions here, the body is sent as the caller built it. The bulk follow
        // returns the same NoteLoveBean as the single follow.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestAllFollow(authorization, body);
    }
}
