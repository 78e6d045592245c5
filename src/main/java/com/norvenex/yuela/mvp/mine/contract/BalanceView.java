/*
 * One callback that passes the balance bean to the screen.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.BalanceBean;

/**
 * View contract of the Balance screen.
 * Implemented by BalanceActivity; BalancePresenter calls it.
 */
public interface BalanceView extends IView {
    void showBalance(BalanceBean balanceBean);
}
