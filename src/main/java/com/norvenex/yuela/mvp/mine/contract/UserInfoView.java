/*
 * Lets the user-info presenter show the loaded profile and report a changed avatar.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.InfoBean;

/**
 * View contract of the UserInfo screen.
 * Implemented by UserInfoActivity; UserInfoPresenter calls it.
 */
public interface UserInfoView extends IView {
    void showUserInfo(InfoBean infoBean);

    /**
     * Receives the avatar path as a String, not the NullBean reply.
     */
    void onAvatarUpdated(String avatarPath);
}
