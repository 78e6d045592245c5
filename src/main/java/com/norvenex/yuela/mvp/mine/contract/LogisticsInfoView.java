/*
 * Routes tracking data and load failures from the presenter to a screen that implements only
 * showLogistics. By default, a failure closes the screen.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.LogisticsInfoBean;

/**
 * View contract of the LogisticsInfo screen.
 * Implemented by LogisticsInfoActivity; LogisticsInfoPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there, or
 * forward the names the presenter calls to the names the screens implement.
 */
public interface LogisticsInfoView extends IView {
    void showLogistics(LogisticsInfoBean logisticsInfoBean);

    /** The tracking could not be loaded (the error is shown): the screen closes. */
    default void onLogisticsFailed() {
        // killMyself comes from IView, so a screen that should stay open after a failure must
        // override onLogisticsFailed.
        killMyself();
    }

    /** The tracking of a parcel; the screen takes it as showLogistics. */
    default void showLogisticsInfo(LogisticsInfoBean logisticsInfoBean) {
        showLogistics(logisticsInfoBean);
    }
}
