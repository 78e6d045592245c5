package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the ConFirmInviter screen.
 * Implemented by ConFirmInviterActivity; ConFirmInviterPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface ConFirmInviterView extends IView {
    default void onLoginSuccess() {}
}
