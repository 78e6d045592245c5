/*
 * Gives the withdrawal-form presenter two entry points: showing the loaded data, and reporting a
 * submitted withdrawal, which closes the screen by default.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.WithdrawFetchBean;

/**
 * View contract of the WithdrawFetch screen.
 * Implemented by WithdrawFetchActivity; WithdrawFetchPresenter calls it.
 * The default methods forward the names the presenter calls to the names the screen implements.
 */
public interface WithdrawFetchModule extends IView {
    void showWithdrawInfo(WithdrawFetchBean bean);

    /** The withdrawal was held; the form closes (killMyself). */
    default void onWithdrawalSubmitted() {
        // killMyself is inherited from IView, so overriding onWithdrawalSubmitted replaces the
        // close entirely.
        killMyself();
    }
}
