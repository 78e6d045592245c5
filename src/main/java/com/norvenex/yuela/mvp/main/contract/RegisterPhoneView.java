package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the RegisterPhone screen.
 * Implemented by RegisterPhoneActivity; RegisterPhonePresenter calls it.
 * The default method is one the screen does not have; it does nothing there.
 */
public interface RegisterPhoneView extends IView {
    /** The SMS code was sent: the screen starts the resend countdown. */
    void onCodeSent();

    default void onLoginSuccess() {}
}
