package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteDetailReplyBean;

import java.util.List;

/**
 * View contract of the AllComment screen.
 * Implemented by AllCommentActivity; AllCommentPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface AllCommentModule extends IView {
    void showComments(List<NoteDetailReplyBean> data);

    void onCommentPosted();

    void onCommentDeleted();

    void finishRefreshing();

    default void onReplyDeleted() {}

    default void onReplySubmitted() {}

    default void showReplyList(List<NoteDetailReplyBean> list) {}
}
