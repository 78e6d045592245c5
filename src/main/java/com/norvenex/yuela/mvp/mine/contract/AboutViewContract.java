/*
 * Only void, argument-free callbacks, so no data reaches the About screen through this contract.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the About screen.
 * Implemented by AboutActivity; AboutPresenter calls it.
 */
public interface AboutViewContract extends IView {
    void initData();

    void onPageResume();

    void injectPresenter();
}
