package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.WithdrawFetchBean;

/**
 * View contract of the WithdrawFetch screen.
 * Implemented by WithdrawFetchActivity; WithdrawFetchPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface WithdrawFetchModule extends IView {
    void showWithdrawInfo(WithdrawFetchBean bean);

    default void onWithdrawalSubmitted() {}
}
