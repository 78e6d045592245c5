/*
 * Declares follow and recommendation calls. These include paged fan and follow lists, a
 * recommendation list, a follow action and a follow-all action, each wrapped in an RxJava
 * Observable of BaseResponse.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.AttentionBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the Attention screen.
 * Implemented by AttentionModel; AttentionPresenter calls it.
 */
public interface AttentionModel2 extends IModel {
    Observable<BaseResponse<NoteLoveBean>> requestAllFollow(String authorization, RequestBody body);

    Observable<BaseResponse<AttentionBean>> requestNoteFan(String authorization, int pageSize, int current);

    /**
     * Overloads the requestNoteFollow below. This form takes pageSize and current and returns an
     * AttentionBean page, while the RequestBody form returns a NoteLoveBean, so the argument types
     * decide which one runs.
     */
    Observable<BaseResponse<AttentionBean>> requestNoteFollow(String authorization, int pageSize, int current);

    /**
     * Takes only the authorization value, with no paging.
     */
    Observable<BaseResponse<List<NoteRecommenBean>>> requestNoteRecommend(String authorization);

    Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String authorization, RequestBody body);
}
