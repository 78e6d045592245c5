/*
 * Lets the refund presenter close the screen, either directly or by reporting a successful refund,
 * which closes the screen by default.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the RefundGold screen.
 * Implemented by RefundGoldActivity; RefundGoldPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface RefundGoldView extends IView {
    /**
     * onRefundSuccess depends on this, so every implementing screen must provide it.
     */
    void killActivity();

    /** The refund was applied for: the screen closes. */
    default void onRefundSuccess() {
        killActivity();
    }
}
