/*
 * Lists the callbacks through which the note detail screen receives detail, reply, recommendation
 * and action results. Eight of them are required, and seven take matching types with empty
 * defaults.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;

import java.util.List;

/**
 * View contract of the NoteDetail screen.
 * Implemented by NoteDetailActivity; NoteDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteDetailView extends IView {
    void onDetailLoaded(NoteDetailBean data);

    /**
     * Takes a boolean, the NoteLoveBean result, a position and the NoteFindChildBean it concerns.
     * onNoteLiked below has the same parameter types but an empty default.
     */
    void onLikeResult(boolean forList, NoteLoveBean data, int position, NoteFindChildBean child);

    void onCommentSent();

    void onCommentsLoaded(List<NoteDetailReplyBean> data);

    void onReplyDeleted();

    void onCollectResult(NoteLoveBean data);

    void onTopResult(NoteLoveBean data);

    void onRecommendListLoaded(List<NoteFindChildBean> data);

    /**
     * Each default below matches a required callback above by parameter type, for example
     * onNoteCollected with onCollectResult and showNoteDetail with onDetailLoaded. None of them
     * forwards to its match.
     */
    default void onNoteCollected(NoteLoveBean noteLoveBean) {}

    default void onNoteLiked(boolean isHeadLike, NoteLoveBean noteLoveBean, int positon, NoteFindChildBean note) {}

    default void onNoteTopChanged(NoteLoveBean noteLoveBean) {}

    default void onReplyCreated() {}

    default void showNoteDetail(NoteDetailBean noteDetailBean) {}

    default void showRecommendNotes(List<NoteFindChildBean> noteDetailBeans) {}

    default void showReplyList(List<NoteDetailReplyBean> noteDetailReplyBeans) {}
}
