/*
 * Declares the web screen model's one call, a sign-up lookup made with only the user's token.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.SignUpBean;

import io.reactivex.Observable;

/**
 * Model contract of the Web screen.
 * Implemented by WebModel; WebPresenter calls it.
 */
public interface WebContract extends IModel {
    /**
     * The reply wraps the SignUpBean that WebModule.showSignUp takes.
     */
    Observable<BaseResponse<SignUpBean>> requestSignUp(String token);
}
