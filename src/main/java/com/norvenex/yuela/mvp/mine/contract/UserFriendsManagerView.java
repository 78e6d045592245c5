/*
 * Lets the friend-manager presenter render either friend-list result and dismiss the screen's
 * dialog.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.FriendListBean2;

/**
 * View contract of the UserFriendsManager screen.
 * Implemented by UserFriendsManagerActivity; UserFriendsManagerPresenter calls it.
 */
public interface UserFriendsManagerView extends IView {
    void dismissViewDialog();

    /**
     * Each render method takes the matching reply type: FriendListBean from requestFriedList and
     * FriendListBean2 from requestFriedList2.
     */
    void renderFriendList(FriendListBean friendListBean);

    void renderFriendGroups(FriendListBean2 friendListBean2);
}
