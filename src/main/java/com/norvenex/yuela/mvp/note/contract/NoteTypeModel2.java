/*
 * Declares the feed screen's backend calls: the user's Mine data, two paged note feeds (team and
 * attention), recommendations, and follow, like, collect, share and follow-all actions that take
 * request bodies the caller builds. Every method takes the authorization string first and returns
 * an Observable of BaseResponse, which leaves scheduling and error handling to the presenter.
 * requestMineInfo is the only method with a body, so an implementer has to supply only
 * requestMineData2.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteType screen.
 * Implemented by NoteTypeModel; NoteTypePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteTypeModel2 extends IModel {
    Observable<BaseResponse<MineBean>> requestMineData2(String authorization);

    /**
     * Paging uses pageSize and current; both go out exactly as given.
     */
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteTeam(String authorization, int pageSize, int current);

    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteAttention(String authorization, int pageSize, int current);

    Observable<BaseResponse<NoteUserInfoBean>> requestNoteShare(String authorization, RequestBody body);

    Observable<BaseResponse<List<NoteRecommenBean>>> requestNoteRecommend(String authorization);

    Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String authorization, RequestBody body);

    Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body);

    Observable<BaseResponse<NoteLoveBean>> requestNoteCollect(String authorization, RequestBody body);

    Observable<BaseResponse<NoteLoveBean>> requestAllFollow(String authorization, RequestBody body);

    /** The user's Mine data (its note counts); the model asks it as requestMineData2. */
    default Observable<BaseResponse<MineBean>> requestMineInfo(String authorization) {
        return requestMineData2(authorization);
    }
}
