/*
 * Declares a paged call for the notes under a tag and a like action that returns a NoteLoveBean.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the NoteFindChild screen.
 * Implemented by NoteFindChildModel; NoteFindChildPresenter calls it.
 */
public interface NoteFindChildApi extends IModel {
    /**
     * Selects the tag by token and pages with pageSize and current.
     */
    Observable<BaseResponse<List<NoteFindChildBean>>> requestNoteFindTagChild(String authorization, String token, int pageSize, int current);

    Observable<BaseResponse<NoteLoveBean>> requestNoteLike(String authorization, RequestBody body);
}
