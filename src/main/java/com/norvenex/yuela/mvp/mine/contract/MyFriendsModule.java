/*
 * Receives the invite records as a list of MyFriendsBaseBean, not as the MyFriendsBean that the
 * model emits.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.MyFriendsBaseBean;

import java.util.List;

/**
 * View contract of the MyFriends screen.
 * MyFriendsPresenter calls it.
 */
public interface MyFriendsModule extends IView {
    void showInviteRecords(List<MyFriendsBaseBean> data);
}
