/*
 * Callback that hands the feedback detail screen its data.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FeedBackDetailBean;

/**
 * View contract of the FeedBackDetail screen.
 * Implemented by FeedBackDetailActivity; FeedBackDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there, or
 * forward the names the presenter calls to the names the screens implement.
 */
public interface FeedBackDetailView extends IView {
    /**
     * The only abstract method, so every implementing screen must supply it.
     */
    void showDetail(FeedBackDetailBean result);

    /** The feedback and its replies; the screen shows them in showDetail. */
    default void showFeedBackDetail(FeedBackDetailBean feedBackDetailBean) {
        showDetail(feedBackDetailBean);
    }
}
