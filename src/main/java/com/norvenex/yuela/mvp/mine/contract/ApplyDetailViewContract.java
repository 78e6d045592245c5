/*
 * Screen callbacks for the after-sale progress list: the steps, an empty page, and the end of a
 * refresh.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.ProcessBean;

import java.util.List;

/**
 * View contract of the ApplyDetail screen.
 * Implemented by ApplyDetailActivity; ApplyDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface ApplyDetailViewContract extends IView {
    void showEmpty();

    void showProcessList(List<ProcessBean> beans);

    /**
     * Kept apart from showEmpty and showProcessList, so a refresh can be ended whichever of the
     * two was called.
     */
    void onRefreshComplete();

    /** The progress could not be loaded: the screen shows its empty page. */
    default void onLoadFailed() {
        showEmpty();
    }
}
