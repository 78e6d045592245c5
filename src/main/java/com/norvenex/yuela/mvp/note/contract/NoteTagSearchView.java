/*
 * Lists what the tag-search presenter can push to its screen: goods results, topic results, and a
 * signal that a topic application has finished. Topic results arrive together with the keyword
 * they were searched with, so a screen can pair each list with its query.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.TopicCategoryBean;

import java.util.List;

/**
 * View contract of the NoteTagSearch screen.
 * Implemented by NoteTagSearchActivity; NoteTagSearchPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteTagSearchView extends IView {
    void showGoods(List<NoteProductBean> list);

    void showTopics(List<TopicCategoryBean> list, String keyword);

    /** The topic application answered (either way); the screen takes it as hideLoading. */
    default void onTopicApplyFinished() {
        hideLoading();
    }

    default void showProductList(List<NoteProductBean> productBeans) {}

    default void showTopicList(List<TopicCategoryBean> topicCategoryBeans, String keyword) {}
}
