/*
 * Single request that submits an identity check and returns its outcome.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.IdAttestBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the Attest screen.
 * Implemented by AttestModel; AttestPresenter calls it.
 */
public interface AttestModelContract extends IModel {
    /**
     * Token and body go in; the result comes back as an IdAttestBean.
     */
    Observable<BaseResponse<IdAttestBean>> requestIdAttest(String token, RequestBody body);
}
