/*
 * Declares the single model call of the attestation-info screen: fetching the user's attestation
 * record with a token.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.UserAttestInfoBean;

import io.reactivex.Observable;

/**
 * Model contract of the UserAttestInfo screen.
 * Implemented by UserAttestInfoModel; UserAttestInfoPresenter calls it.
 */
public interface UserAttestInfoModel2 extends IModel {
    /**
     * Its payload type is the one UserAttestInfoView.showAttestInfo takes.
     */
    Observable<BaseResponse<UserAttestInfoBean>> requestUserAttestInfo(String token);
}
