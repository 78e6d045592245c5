/*
 * Gives the login presenter one callback, onLoginResult, which hands the LoginBean back to the
 * screen.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.LoginBean;

/**
 * View contract of the Login screen.
 * Implemented by LoginActivity; LoginPresenter calls it.
 */
public interface LoginView extends IView {
    void onLoginResult(LoginBean bean);
}
