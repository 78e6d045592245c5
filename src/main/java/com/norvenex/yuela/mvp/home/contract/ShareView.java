/*
 * Holds the Share screen's callbacks, one per kind of share result, plus a call to close the
 * screen. The two defaults do nothing unless overridden.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.GoodsShareBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.ShareLiveBean;

/**
 * View contract of the Share screen.
 * Implemented by ShareActivity; SharePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface ShareView extends IView {
    void showGoodsShare(GoodsShareBean info);

    void showShareLive(ShareLiveBean info);

    void showShareBean(ShareBean info);

    /**
     * Takes the same ShareBean type as showShareBean, so which of the two runs is chosen by the
     * caller, not by the argument.
     */
    void showShareBean2(ShareBean info);

    void killActivity();

    default void showShare(ShareBean shareBean) {}

    default void showShareImage(ShareBean shareBean) {}
}
