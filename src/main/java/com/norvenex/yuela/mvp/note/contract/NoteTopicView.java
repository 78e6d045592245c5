/*
 * Gives the topic presenter four ways to update its screen: the note list, the detail (isGoods
 * tells whether it describes a topic or a product), the user info, and, where the screen supports
 * it, share info.
 */
package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteTopicDetailBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;

import java.util.List;

/**
 * View contract of the NoteTopic screen.
 * Implemented by NoteTopicActivity; NoteTopicPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface NoteTopicView extends IView {
    void showNoteList(List<NoteFindChildBean> mList);

    void showTopicDetail(NoteTopicDetailBean detailBean, boolean isGoods);

    void showUserInfo(NoteUserInfoBean infoBean);

    default void showShareInfo(NoteUserInfoBean noteCollectBean) {}
}
