/*
 * Declares the two requests of the help screens: the whole help list, and the detail of one
 * question chosen by its numeric id.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.bean.HelpDetailBean;

import io.reactivex.Observable;

/**
 * Model contract of the Help screen.
 * Implemented by HelpModel; HelpPresenter calls it.
 */
public interface HelpDataSource extends IModel {
    Observable<BaseResponse<HelpBean>> requestFeedback();

    Observable<BaseResponse<HelpDetailBean>> requestFeedbackQuestion(int questionId);
}
