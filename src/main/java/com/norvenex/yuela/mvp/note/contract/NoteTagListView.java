/*
 * Lists the callbacks for topic categories, goods and tag types, plus two optional ones that take
 * the same types with empty defaults.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.NoteTagTypeBean;
import com.norvenex.yuela.bean.TopicCategoryBean;

import java.util.List;

/**
 * View contract of the NoteTagList screen.
 * Implemented by NoteTagListActivity; NoteTagListPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteTagListView extends IView {
    /**
     * Required, while showTopics below takes the same list type but does nothing unless it is
     * overridden. showGoods and showProducts pair the same way.
     */
    void showTopicCategories(List<TopicCategoryBean> topicCategories);

    void showGoods(List<NoteProductBean> goods);

    void showTagTypes(List<NoteTagTypeBean> tagTypes);

    default void showProducts(List<NoteProductBean> listBean) {}

    default void showTopics(List<TopicCategoryBean> listBean) {}
}
