/*
 * Gives the main presenter one callback, showAdIfNeeded, which receives the fetched AdBean and
 * leaves the choice to show it to the screen.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.AdBean;

/**
 * View contract of the Main screen.
 * Implemented by MainActivity; MainPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface MainView extends IView {
    void showAdIfNeeded(AdBean bean);
}
