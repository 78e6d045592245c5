/*
 * Declares the one model call behind applying for a refund, which returns the server's wrapped
 * reply as an RxJava stream.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.RefundIdBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the RefundGold screen.
 * Implemented by RefundGoldModel; RefundGoldPresenter calls it.
 */
public interface RefundGoldContract extends IModel {
    /**
     * Takes the caller's token and a request body the caller has already built, and the reply
     * wraps a RefundIdBean.
     */
    Observable<BaseResponse<RefundIdBean>> requestOrderRefund(String token, RequestBody body);
}
