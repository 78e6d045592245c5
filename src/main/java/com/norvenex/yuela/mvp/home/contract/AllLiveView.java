/*
 * Callbacks the live-list presenter uses to deliver the live list, single lives and share data to
 * its screens. Only onAllLiveLoaded and closePage must be implemented; a screen that lacks the
 * others drops those results.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.bean.ShareBean;

/**
 * View contract of the AllLive screen.
 * Implemented by AllLiveActivity, LiveActivity, LiveActivity11; AllLivePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface AllLiveView extends IView {
    void onAllLiveLoaded(AllLiveBean data);

    void closePage();

    default void onLiveLoaded(LiveBean data) {}

    default void onShareDataLoaded(ShareBean data) {}

    default void renderLive(LiveBean homeBean) {}

    default void onShareLoaded(ShareBean shareBean) {}
}
