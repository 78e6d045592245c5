/*
 * Callbacks for the feedback list screen: a page of entries and emptying the list.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FeedBackListBean;

import java.util.List;

/**
 * View contract of the FeedBackList screen.
 * Implemented by FeedBackListActivity; FeedBackListPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there, or
 * forward the names the presenter calls to the names the screens implement.
 */
public interface FeedBackListView extends IView {
    /**
     * Also reached through onLoadFailed, so a failed load leaves the list empty.
     */
    void clearData();

    /**
     * Receives one page per call.
     */
    void showFeedBackList(List<FeedBackListBean> mList);

    /** The list could not be loaded: the screen empties it (clearData). */
    default void onLoadFailed() {
        clearData();
    }
}
