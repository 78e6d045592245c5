/*
 * Sends and checks a verification code, then rebinds WeChat and returns the updated user info.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CheckPhoneBean;
import com.norvenex.yuela.bean.InfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the EditPwd screen.
 * Implemented by EditPwdModel; EditPwdPresenter calls it.
 */
public interface EditPwdModelContract extends IModel {
    /**
     * Takes no token, and neither does requestCheckCode; only the rebind needs one.
     */
    Observable<BaseResponse<CheckPhoneBean>> requestCode(RequestBody body);

    Observable<BaseResponse<CheckPhoneBean>> requestCheckCode(RequestBody body);

    /**
     * Returns InfoBean, unlike the two code calls, which return CheckPhoneBean.
     */
    Observable<BaseResponse<InfoBean>> requestReBindingWx(String token, RequestBody body);
}
