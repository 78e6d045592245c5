/*
 * Declares one lookup: posting a prepared RequestBody with the token returns the RedEnvelopeBean
 * of the matched user.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.RedEnvelopeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the RedEnvelopUser screen.
 * Implemented by RedEnvelopUserModel; RedEnvelopUserPresenter calls it.
 */
public interface RedEnvelopUserContract extends IModel {
    Observable<BaseResponse<RedEnvelopeBean>> requestRedSearch(String token, RequestBody body);
}
