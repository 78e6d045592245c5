package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.SignUpBean;

/**
 * View contract of the Web screen.
 * Implemented by WebActivity; WebPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface WebModule extends IView {
    void loadSignUpUrl(SignUpBean signUpBean);

    default void showSignUp(SignUpBean signUpBean) {}
}
