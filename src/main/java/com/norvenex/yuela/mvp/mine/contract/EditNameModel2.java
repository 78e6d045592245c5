/*
 * Two token-authorised updates, one for the display name and one for the WeChat id.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NullBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the EditName screen.
 * Implemented by EditNameModel; EditNamePresenter calls it.
 */
public interface EditNameModel2 extends IModel {
    /**
     * Returns NullBean, so only the BaseResponse status says whether the name changed.
     */
    Observable<BaseResponse<NullBean>> requestEditName(String token, RequestBody body);

    Observable<BaseResponse<NullBean>> requestModifyWx(String token, RequestBody body);
}
