/*
 * Routes the withdrawal presenter's status data to one place: showSignUpStatus and
 * showWithdrawalInfo both end in the screen's showWithdrawalInfo.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.WithdrawalBean;

/**
 * View contract of the Withdraw screen.
 * Implemented by WithdrawActivity; WithdrawPresenter calls it.
 * The default methods forward the names the presenter calls to the names the screen implements.
 */
public interface WithdrawModule extends IView {
    void showWithdrawalInfo(WithdrawalBean withdrawalBean);

    /** The withdrawal status; the screen takes it as showWithdrawalInfo. */
    default void showSignUpStatus(WithdrawalBean withdrawalBean) {
        // Forwarding keeps the presenter's call name working while screens implement only
        // showWithdrawalInfo; a screen that overrides this method skips that forwarding.
        showWithdrawalInfo(withdrawalBean);
    }
}
