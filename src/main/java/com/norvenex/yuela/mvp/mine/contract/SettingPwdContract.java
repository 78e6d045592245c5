/*
 * Declares the two password calls the password screen's model makes: one for a forgotten password
 * and one for a change.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NullBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the SettingPwd screen.
 * Implemented by SettingPwdModel; SettingPwdPresenter calls it.
 */
public interface SettingPwdContract extends IModel {
    /**
     * Both calls take a token and a prebuilt request body, and both return a response wrapping
     * NullBean.
     */
    Observable<BaseResponse<NullBean>> requestForgetPwd(String token, RequestBody body);

    Observable<BaseResponse<NullBean>> requestChangePwd(String token, RequestBody body);
}
