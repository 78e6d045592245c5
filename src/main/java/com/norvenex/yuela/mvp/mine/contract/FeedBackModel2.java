/*
 * Loads the feedback types, uploads pictures, and submits a feedback entry.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.QuestionListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the FeedBack screen.
 * Implemented by FeedBackModel; FeedBackPresenter calls it.
 */
public interface FeedBackModel2 extends IModel {
    /**
     * Needs only authorization and returns every type in one list.
     */
    Observable<BaseResponse<List<QuestionListBean>>> requestFeedbackType(String authorization);

    Observable<BaseResponse<NullBean>> requestSubmitFeedback(String authorization, RequestBody body);

    /**
     * Pictures go up in their own request and come back as a PicListBean, apart from the submit.
     */
    Observable<BaseResponse<PicListBean>> requestSubmitPic(String authorization, RequestBody body);
}
