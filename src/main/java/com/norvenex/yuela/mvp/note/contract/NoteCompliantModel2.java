/*
 * Declares two calls: creating a complaint and uploading pictures. Both send a RequestBody.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.PicListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteCompliant screen.
 * Implemented by NoteCompliantModel; NoteCompliantPresenter calls it.
 */
public interface NoteCompliantModel2 extends IModel {
    Observable<BaseResponse<List<String>>> requestCreateComplaint(String authorization, RequestBody body);

    /**
     * Returns a PicListBean instead of a List<String>, so its result has a different shape from
     * the create call's result.
     */
    Observable<BaseResponse<PicListBean>> requestSubmitPic(String authorization, RequestBody body);
}
