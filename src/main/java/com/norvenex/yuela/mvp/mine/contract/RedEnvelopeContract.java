/*
 * Declares the single payment call: posting the red envelope's RequestBody with the token yields
 * the WeChat pay parameters as a PayWxBean.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.PayWxBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the RedEnvelope screen.
 * Implemented by RedEnvelopeModel; RedEnvelopePresenter calls it.
 */
public interface RedEnvelopeContract extends IModel {
    Observable<BaseResponse<PayWxBean>> requestRedPay(String token, RequestBody body);
}
