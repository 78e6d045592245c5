/*
 * Passes the income results from SettlePresenter to the settle screen for display.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.IncomesBean;

/**
 * View contract of the Settle screen.
 * Implemented by SettleFragment; SettlePresenter calls it.
 */
public interface SettleView extends IView {
    void showIncomes(IncomesBean result);
}
