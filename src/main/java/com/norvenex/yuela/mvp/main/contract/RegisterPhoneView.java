package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the RegisterPhone screen.
 * Implemented by RegisterPhoneActivity; RegisterPhonePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface RegisterPhoneView extends IView {
    void startCountdown();

    default void onCodeSent() {}

    default void onLoginSuccess() {}
}
