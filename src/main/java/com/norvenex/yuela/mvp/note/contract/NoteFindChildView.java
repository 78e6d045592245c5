/*
 * Delivers a tag's notes through showNoteList, plus a second callback of the same type with an
 * empty default.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteFindChildBean;

import java.util.List;

/**
 * View contract of the NoteFindChild screen.
 * Implemented by NoteFindChildFragment; NoteFindChildPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteFindChildView extends IView {
    /**
     * Required, unlike showTagChildren, which receives the same list type.
     */
    void showNoteList(List<NoteFindChildBean> list);

    default void showTagChildren(List<NoteFindChildBean> noteFindChildBeans) {}
}
