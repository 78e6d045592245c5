/*
 * Fetches one feedback entry and its replies by id.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.FeedBackDetailBean;

import io.reactivex.Observable;

/**
 * Model contract of the FeedBackDetail screen.
 * Implemented by FeedBackDetailModel; FeedBackDetailPresenter calls it.
 */
public interface FeedBackDetailDataSource extends IModel {
    /**
     * Takes the feedback id as a string along with authorization.
     */
    Observable<BaseResponse<FeedBackDetailBean>> requestFeedbackDetail(String authorization, String feedbackId);
}
