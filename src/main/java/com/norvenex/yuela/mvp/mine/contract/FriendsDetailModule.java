/*
 * Lets the presenter deliver a friend's detail under either of two method names, while an
 * implementing screen writes only showFriendsDetail.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.FriendsDetailBean;

/**
 * View contract of the FriendsDetail screen.
 * Implemented by FriendsDetailActivity; FriendsDetailPresenter calls it.
 * The default methods forward the names the presenter calls to the names the screen implements.
 */
public interface FriendsDetailModule extends IView {
    /**
     * This is the one method a screen must implement, and the default below ends here.
     */
    void showFriendsDetail(FriendsDetailBean detailBean);

    /** The friend's detail; the screen takes it as showFriendsDetail. */
    default void showFriendDetail(FriendsDetailBean friendsDetailBean) {
        showFriendsDetail(friendsDetailBean);
    }
}
