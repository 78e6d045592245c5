/*
 * Loads an order's review data, submits the review, and uploads its pictures.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.EvaluateBean;
import com.norvenex.yuela.bean.PicListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the Evaluate screen.
 * Implemented by EvaluateModel; EvaluatePresenter calls it.
 */
public interface EvaluateDataSource extends IModel {
    /**
     * authorization and an order id go in; one EvaluateBean comes back.
     */
    Observable<BaseResponse<EvaluateBean>> requestEvaluateList(String authorization, String id);

    /**
     * Raw BaseResponse with no payload type, so callers can read only its status.
     */
    Observable<BaseResponse> requestEvaluateSubmit(String authorization, RequestBody body);

    Observable<BaseResponse<PicListBean>> requestSubmitPic(String authorization, RequestBody body);
}
