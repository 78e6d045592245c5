/*
 * Callbacks for the code countdown, closing the page, and binding or verification results.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.InfoBean;

/**
 * View contract of the EditPwd screen.
 * Implemented by EditPwdActivity; EditPwdPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface EditPwdView extends IView {
    void startCountdown();

    void closePage();

    void onBindSuccess(InfoBean response);

    void onVerifySuccess();

    /**
     * The three defaults have empty bodies, so screens that do not override them ignore these
     * events.
     */
    default void onCodeChecked() {}

    default void onCodeSent() {}

    default void onRebindWx(InfoBean infoBean) {}
}
