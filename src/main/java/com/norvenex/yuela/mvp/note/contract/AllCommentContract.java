/*
 * Declares three network calls, each returning an RxJava Observable that wraps a BaseResponse:
 * post a reply, page through replies, and delete a reply.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteDetailReplyBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the AllComment screen.
 * Implemented by AllCommentModel; AllCommentPresenter calls it.
 */
public interface AllCommentContract extends IModel {
    /**
     * Posting and deleting take a prepared RequestBody and return a List<String> payload. The list
     * call instead takes a token plus pageSize and current.
     */
    Observable<BaseResponse<List<String>>> requestNoteCreateReply(String authorization, RequestBody body);

    Observable<BaseResponse<List<NoteDetailReplyBean>>> requestNoteReplyList(String authorization, String token, int pageSize, int current);

    Observable<BaseResponse<List<String>>> requestPostReplyDel(String authorization, RequestBody body);
}
