/*
 * Declares three requests that each fetch parcel tracking for a user token and an id. They differ
 * only in which call is made, and all three emit the same LogisticsInfoBean shape, so one screen
 * can show any of them.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LogisticsInfoBean;

import io.reactivex.Observable;

/**
 * Model contract of the LogisticsInfo screen.
 * Implemented by LogisticsInfoModel; LogisticsInfoPresenter calls it.
 */
public interface LogisticsInfoDataSource extends IModel {
    Observable<BaseResponse<LogisticsInfoBean>> requestFeedbackExpress(String userToken, String id);

    Observable<BaseResponse<LogisticsInfoBean>> requestLookExpress(String userToken, String id);

    Observable<BaseResponse<LogisticsInfoBean>> requestOrderExpress(String userToken, String id);
}
