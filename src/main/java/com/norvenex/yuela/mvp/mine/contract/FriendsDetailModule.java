package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FriendsDetailBean;

/**
 * View contract of the FriendsDetail screen.
 * Implemented by FriendsDetailActivity; FriendsDetailPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface FriendsDetailModule extends IView {
    void showFriendsDetail(FriendsDetailBean detailBean);

    default void showFriendDetail(FriendsDetailBean friendsDetailBean) {}
}
