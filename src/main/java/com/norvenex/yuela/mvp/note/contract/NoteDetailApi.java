/*
 * Declares every network call of the note detail screen, each returning an RxJava Observable of
 * BaseResponse. Reads take the authorization value plus a token, and the list reads also take
 * pageSize and current. Actions on the note or a reply take a prepared RequestBody.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteDetail screen.
 * Implemented by NoteDetailModel; NoteDetailPresenter calls it.
 */
public interface NoteDetailApi extends IModel {
    /**
     * Fetches the note selected by token. It is the only call here that takes a token without
     * paging.
     */
    Observable<BaseResponse<NoteDetailBean>> requestNoteDetail(String authorization, String token);

    Observable<BaseResponse<List<String>>> requestNoteCreateReply(String authorization, RequestBody body);

    /**
     * The reply list and the recommendation list below share the same token, pageSize and current
     * signature but return different bean types.
     */
    Observable<BaseResponse<List<NoteDetailReplyBean>>> requestNoteReplyList(String authorization, String token, int pageSize, int current);

    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteRecommend(String authorization, String token, int pageSize, int current);

    /**
     * Like, collect, follow and top all take a RequestBody and return a NoteLoveBean, so their
     * results have the same shape.
     */
    Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body);

    Observable<BaseResponse<NoteLoveBean>> requestNoteCollect(String authorization, RequestBody body);

    Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String authorization, RequestBody body);

    Observable<BaseResponse<NoteLoveBean>> requestNoteTop(String authorization, RequestBody body);

    /**
     * Deleting a reply and deleting the note both return a List<String> payload, the same type
     * that posting a reply returns.
     */
    Observable<BaseResponse<List<String>>> requestPostReplyDel(String authorization, RequestBody body);

    Observable<BaseResponse<List<String>>> requestNoteDelete(String authorization, RequestBody body);

    /**
     * Unlike the other actions, share returns a NoteUserInfoBean.
     */
    Observable<BaseResponse<NoteUserInfoBean>> requestNoteShare(String authorization, RequestBody body);
}
