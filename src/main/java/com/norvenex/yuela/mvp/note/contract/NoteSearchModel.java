/*
 * Declares a paged, keyword-based note search, along with follow and like actions that return a
 * NoteLoveBean.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteSearchBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteSearch screen.
 * Implemented by NoteSearchModel; NoteSearchPresenter calls it.
 */
public interface NoteSearchModel extends IModel {
    Observable<BaseResponse<NoteLoveBean>> requestNoteFollow(String authorization, RequestBody body);

    /**
     * Takes pageSize and current for paging, the search text in keyWord, and an int jumpType that
     * is passed through unchanged.
     */
    Observable<BaseResponse<NoteSearchBean>> requestNoteSearch(String authorization, int pageSize, int current, String keyWord, int jumpType);

    Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body);
}
