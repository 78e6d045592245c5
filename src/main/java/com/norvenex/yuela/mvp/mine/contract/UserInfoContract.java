/*
 * Declares the user-info model's two calls: loading the profile and uploading a new avatar.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.bean.NullBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the UserInfo screen.
 * Implemented by UserInfoModel; UserInfoPresenter calls it.
 */
public interface UserInfoContract extends IModel {
    Observable<BaseResponse<InfoBean>> requestInfo(String token);

    /**
     * The caller packs the avatar into a RequestBody, and the reply wraps NullBean rather than
     * profile data.
     */
    Observable<BaseResponse<NullBean>> requestChangeAvatar(String token, RequestBody body);
}
