/*
 * Receives the loaded refund record, the express companies for the return form, and two outcomes.
 * A withdrawal closes the screen through IView's killMyself, and a recorded parcel is shown
 * through showLogisticsResult.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.RefundDetailBean;

import java.util.List;

/**
 * View contract of the RefundDetail screen.
 * Implemented by RefundDetailActivity; RefundDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface RefundDetailView extends IView {
    void showRefundDetail(RefundDetailBean bean);

    void showExpressList(List<ExpressBean> expressList);

    void showLogisticsResult(String name, String logisticsNum, String rightDialogContent);

    /** The application was withdrawn: the detail closes (the after-sale list reloads). */
    default void onCancelSuccess() {
        killMyself();
    }

    /** The return parcel was recorded; the screen shows it through showLogisticsResult. */
    default void onExpressSubmitted(String logisticsNum, String company, String message) {
        // The argument order changes here: company moves first and logisticsNum second, to match
        // showLogisticsResult's name-then-number signature.
        showLogisticsResult(company, logisticsNum, message);
    }
}
