/*
 * Declares a single call that returns the list of NoteFindTagBean for the given authorization.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NoteFindTagBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the NoteFind screen.
 * Implemented by NoteFindModel; NoteFindPresenter calls it.
 */
public interface NoteFindApi extends IModel {
    Observable<BaseResponse<List<NoteFindTagBean>>> requestNoteFindTag(String authorization);
}
