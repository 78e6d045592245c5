/*
 * Declares the withdrawal form's two model calls: loading the form's data and submitting a
 * withdrawal.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.WithdrawFetchBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the WithdrawFetch screen.
 * Implemented by WithdrawFetchModel; WithdrawFetchPresenter calls it.
 */
public interface WithdrawFetchContract extends IModel {
    Observable<BaseResponse<WithdrawFetchBean>> requestWithdraw(String token);

    /**
     * The submission goes in a prebuilt RequestBody, and its reply wraps NullBean, unlike the
     * WithdrawFetchBean that requestWithdraw returns.
     */
    Observable<BaseResponse<NullBean>> requestWithdrawalGold(String token, RequestBody body);
}
