/*
 * Extends IView, so this is the web screen's view side; it receives the SignUpBean the model
 * returns.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.SignUpBean;

/**
 * View contract of the Web screen.
 * Implemented by WebActivity; WebPresenter calls it.
 */
public interface WebModule extends IView {
    void showSignUp(SignUpBean signUpBean);
}
