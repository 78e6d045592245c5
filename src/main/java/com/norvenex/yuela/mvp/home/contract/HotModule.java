/*
 * Holds the Hot screen's display callbacks: groups, products and share data must be handled by
 * every implementer, and two no-op defaults cover the alternative show calls.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.HotGroupBean;
import com.norvenex.yuela.bean.HotProductBean;
import com.norvenex.yuela.bean.ShareBean;

/**
 * View contract of the Hot screen.
 * Implemented by HotActivity; HotPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface HotModule extends IView {
    void showGroups(HotGroupBean data);

    void showProducts(HotProductBean data);

    void showShare(ShareBean data);

    /**
     * Both defaults have empty bodies, so a view that does not override them silently ignores
     * these calls.
     */
    default void showHotGroups(HotGroupBean hotGroupBean) {}

    default void showHotProducts(HotProductBean hotProductBean) {}
}
