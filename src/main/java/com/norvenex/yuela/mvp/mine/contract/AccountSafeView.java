/*
 * Every callback is void with no parameters, so this contract carries no data to the screen.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the AccountSafe screen.
 * Implemented by AccountSafeActivity; AccountSafePresenter calls it.
 */
public interface AccountSafeView extends IView {
    void initData();

    void onPageResume();

    void injectPresenter();
}
