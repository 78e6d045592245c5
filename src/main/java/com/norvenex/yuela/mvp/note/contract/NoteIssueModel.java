/*
 * Declares note creation, note editing and picture upload, all taking the authorization value and
 * a RequestBody.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.PicListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteIssue screen.
 * Implemented by NoteIssueModel; NoteIssuePresenter calls it.
 */
public interface NoteIssueModel extends IModel {
    Observable<BaseResponse<List<String>>> requestCreateNote(String authorization, RequestBody body);

    Observable<BaseResponse<PicListBean>> requestSubmitPic(String authorization, RequestBody body);

    /**
     * Returns a List<String> payload, the same type as creation, while picture upload returns a
     * PicListBean.
     */
    Observable<BaseResponse<List<String>>> requestEditNote(String authorization, RequestBody body);
}
