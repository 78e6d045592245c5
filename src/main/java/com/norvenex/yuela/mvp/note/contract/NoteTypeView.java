/*
 * Lists the feed presenter's callbacks into its screen: note lists, users not yet followed, the
 * ends of refreshes, user info, the result of a like, and tab switches. showFollowNum is the only
 * default method with a body, and it turns the follow count into a tab switch.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;

import java.util.List;

/**
 * View contract of the NoteType screen.
 * Implemented by NoteTypeFragment; NoteTypePresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteTypeView extends IView {
    void showNoteList(List<NoteFindChildBean> findChildBeans);

    void showNotAttentionUsers(List<NoteRecommenBean> data);

    void finishRefresh();

    void showUserInfo(NoteUserInfoBean userInfoBean);

    void onRefreshDone();

    void refreshAfterLove(NoteLoveBean loveBean);

    void onTabSwitched(int position);

    default void showFollowAllResult(NoteLoveBean noteLoveBean) {}

    /** How many users the user follows; the screen takes it as onTabSwitched (0: whom to follow). */
    default void showFollowNum(int followNum) {
        // The count is passed on unchanged as the position, so 3 followed users becomes
        // onTabSwitched(3), not a clamped tab index.
        onTabSwitched(followNum);
    }

    default void showRecommendList(List<NoteRecommenBean> bean) {}

    default void showShareInfo(NoteUserInfoBean share) {}
}
