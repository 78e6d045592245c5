/*
 * Lets the register-phone presenter report a sent code and a finished login. Only onCodeSent has
 * to be written by the screen, because onLoginSuccess has a default.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the RegisterPhone screen.
 * Implemented by RegisterPhoneActivity; RegisterPhonePresenter calls it.
 */
public interface RegisterPhoneView extends IView {
    /** The SMS code was sent: the screen starts the resend countdown. */
    void onCodeSent();

    /** The phone or WeChat is bound and the user logged in: the screen closes. */
    default void onLoginSuccess() {
        killMyself();
    }
}
