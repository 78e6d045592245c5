package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the MyFriends screen.
 * MyFriendsPresenter calls it.
 */
public interface MyFriendsModule extends IView {
}
