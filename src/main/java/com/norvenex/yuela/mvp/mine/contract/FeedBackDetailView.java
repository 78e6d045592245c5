package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FeedBackDetailBean;

/**
 * View contract of the FeedBackDetail screen.
 * Implemented by FeedBackDetailActivity; FeedBackDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface FeedBackDetailView extends IView {
    void showDetail(FeedBackDetailBean result);

    default void showFeedBackDetail(FeedBackDetailBean feedBackDetailBean) {}
}
