/*
 * Gives every help screen optional receivers for the help list and for one question's detail. A
 * screen overrides only the ones it displays, and the rest drop the data without effect.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.bean.HelpDetailBean;

/**
 * View contract of the Help screen.
 * Implemented by HelpActivity, HelpDetailActivity, HelpNewActivity; HelpPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface HelpView extends IView {
    default void showHelpDetail(HelpDetailBean helpBean) {}

    default void showHelpBean(HelpBean helpBean) {}

    /** HelpPresenter.loadHelpList answers here; the screens show it in showHelpBean. */
    default void showHelp(HelpBean helpBean) {
        // A screen that overrides showHelp itself bypasses showHelpBean.
        showHelpBean(helpBean);
    }
}
