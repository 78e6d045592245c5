/*
 * Gives the phone-login presenter two callbacks: onCodeSent after a code request and
 * onLoginSuccess after a login.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the PhoneLogin screen.
 * PhoneLoginPresenter calls it.
 */
public interface PhoneLoginModule extends IView {
    void onCodeSent();

    void onLoginSuccess();
}
