package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.WithdrawalBean;

/**
 * View contract of the Withdraw screen.
 * Implemented by WithdrawActivity; WithdrawPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface WithdrawModule extends IView {
    void showWithdrawalInfo(WithdrawalBean withdrawalBean);

    default void showSignUpStatus(WithdrawalBean withdrawalBean) {}
}
