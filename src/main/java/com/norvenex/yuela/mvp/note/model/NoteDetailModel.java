/*
 * Every network call for a note detail view: loading the note, paging its replies and related
 * notes, posting and deleting replies, liking, collecting, following, pinning, deleting the note
 * and sharing it. Each method gets BaseService from the repository manager set in the constructor
 * and returns the resulting Observable unchanged. No call here depends on another, and none keeps
 * state between calls. Any ordering between calls belongs to the subscriber, which also picks the
 * threads and reads the BaseResponse wrapper.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteDetailApi;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NoteDetailModel extends BaseModel implements NoteDetailApi {
    Gson gson;
    Application application;

    public NoteDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<NoteDetailBean>> requestNoteDetail(String authorization, String token) {
        // Both strings are passed by position, so the service's parameter order, not these names,
        // decides how each one is sent.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteDetail(authorization, token);
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestNoteCreateReply(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteCreateReply(authorization, body);
    }

    @Override
    public Observable<BaseResponse<List<NoteDetailReplyBean>>> requestNoteReplyList(String authorization, String token, int pageSize, int current) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteReplyList(authorization, token, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteRecommend(String authorization, String token, int pageSize, int current) {
        // Related notes come back as the same NoteFindChildBean items that NoteFindChildModel
        // returns. The paging values pageSize and current are passed through without checks.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteRecommend(authorization, token, pageSize, current);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body) {
        // Like, collect, follow and top all return a NoteLoveBean, and each body is sent exactly
        // as the caller built it.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteLike(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteCollect(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteCollect(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteFollow(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NoteLoveBean>> requestNoteTop(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteTop(authorization, body);
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestPostReplyDel(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestPostReplyDel(authorization, body);
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestNoteDelete(String authorization, RequestBody body) {
        // This deletes the note itself, while requestPostReplyDel above removes a reply; both
        // return a list of strings.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteDelete(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NoteUserInfoBean>> requestNoteShare(String authorization, RequestBody body) {
        // Share returns a NoteUserInfoBean rather than the NoteLoveBean of the toggle calls.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestNoteShare(authorization, body);
    }
}
