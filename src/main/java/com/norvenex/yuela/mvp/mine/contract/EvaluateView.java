/*
 * Callbacks of the review screen: the review data to show and the page closing.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.EvaluateBean;

/**
 * View contract of the Evaluate screen.
 * Implemented by EvaluateActivity; EvaluatePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface EvaluateView extends IView {
    /**
     * Also reached through onEvaluateSubmitted, so a screen that overrides closePage changes both
     * paths.
     */
    void closePage();

    void showEvaluateData(EvaluateBean dataBean);

    /** The review was posted: the screen closes. */
    default void onEvaluateSubmitted() {
        closePage();
    }

    /** The order to review; the screen takes it as showEvaluateData. */
    default void showEvaluate(EvaluateBean evaluateBean) {
        showEvaluateData(evaluateBean);
    }
}
