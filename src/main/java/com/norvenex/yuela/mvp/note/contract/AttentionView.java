/*
 * Lists the callbacks through which the Attention screen receives recommendations, follow pages
 * and follow results. Four of them are required, and two have empty defaults.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.AttentionBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;

import java.util.List;

/**
 * View contract of the Attention screen.
 * Implemented by AttentionActivity; AttentionPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface AttentionView extends IView {
    void finishRefreshing();

    void showRecommendList(List<NoteRecommenBean> data);

    /**
     * showList and showAttentionList both take an AttentionBean. Only showList must be
     * implemented, so a result sent to showAttentionList is lost unless the screen overrides it.
     */
    void showList(AttentionBean attentionBean);

    void onFollowSuccess(NoteLoveBean successData);

    default void onAllFollowed(NoteLoveBean noteLoveBean) {}

    default void showAttentionList(AttentionBean attentionBean) {}
}
