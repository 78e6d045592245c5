/*
 * Lists what the user-profile presenter can tell its screen: notes, user info, share info, the
 * state of the follow button, the ends of refreshes, and a request to close. showNotes and
 * showNoteList take the same list type, but only showNotes must be implemented; showNoteList does
 * nothing unless a screen overrides it.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;

import java.util.List;

/**
 * View contract of the NoteUser screen.
 * Implemented by NoteUserActivity; NoteUserPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteUserView extends IView {
    void showNotes(List<NoteFindChildBean> noteList);

    void clearRefreshState();

    void updateFollowButton(NoteLoveBean bean);

    void closePage();

    void showNoteShare(NoteUserInfoBean bean);

    void showUserInfo(NoteUserInfoBean bean);

    void finishRefresh();

    default void showFollowResult(NoteLoveBean loveData) {}

    default void showNoteList(List<NoteFindChildBean> pageBaseBean) {}

    default void showShareInfo(NoteUserInfoBean loveData) {}
}
