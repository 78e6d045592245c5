/*
 * Declares the withdrawal screen's single model call, which fetches a WithdrawalBean with the
 * user's token.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.WithdrawalBean;

import io.reactivex.Observable;

/**
 * Model contract of the Withdraw screen.
 * Implemented by WithdrawModel; WithdrawPresenter calls it.
 */
public interface WithdrawContract extends IModel {
    /**
     * WithdrawModule.showSignUpStatus takes this reply's payload type.
     */
    Observable<BaseResponse<WithdrawalBean>> requestSignUpStates(String token);
}
