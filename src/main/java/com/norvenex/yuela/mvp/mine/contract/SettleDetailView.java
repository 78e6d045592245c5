/*
 * Passes a fetched settlement record to the settle-detail screen for display.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.SettleDetailBean;

/**
 * View contract of the SettleDetail screen.
 * Implemented by SettleDetailActivity; SettleDetailPresenter calls it.
 */
public interface SettleDetailView extends IView {
    /**
     * Takes the same SettleDetailBean that requestSettleDetail returns.
     */
    void showDetail(SettleDetailBean settleDetailBean);
}
