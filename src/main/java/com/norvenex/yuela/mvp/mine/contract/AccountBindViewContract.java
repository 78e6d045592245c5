/*
 * All callbacks here are void and take no arguments; the presenter passes no data through them.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the AccountBind screen.
 * Implemented by AccountBindActivity; AccountBindPresenter calls it.
 */
public interface AccountBindViewContract extends IView {
    void initData();

    void onPageResume();

    void injectPresenter();
}
