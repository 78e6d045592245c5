/*
 * Four abstract callbacks deliver the screen's comment results. The three default methods only
 * forward to them, so an implementer handles each event under a single name.
 */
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
    /**
     * Receives a page of NoteDetailReplyBean. showReplyList also lands here, so overriding this
     * one method covers both names.
     */
    void showComments(List<NoteDetailReplyBean> data);

    /**
     * onReplySubmitted also reaches this method, and onReplyDeleted reaches onCommentDeleted the
     * same way.
     */
    void onCommentPosted();

    void onCommentDeleted();

    void finishRefreshing();

    /** A reply deleted; the screen takes it as onCommentDeleted. */
    default void onReplyDeleted() {
        onCommentDeleted();
    }

    /** A reply posted; the screen takes it as onCommentPosted. */
    default void onReplySubmitted() {
        onCommentPosted();
    }

    /** A page of comments; the screen takes it as showComments. */
    default void showReplyList(List<NoteDetailReplyBean> list) {
        showComments(list);
    }
}
