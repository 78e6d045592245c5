/*
 * Declares the friend-manager model's calls: two paged friend-list queries with different result
 * types, and one update sent as a request body.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.FriendListBean2;
import com.norvenex.yuela.bean.NullBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the UserFriendsManager screen.
 * Implemented by UserFriendsManagerModel; UserFriendsManagerPresenter calls it.
 */
public interface UserFriendsManagerContract extends IModel {
    Observable<BaseResponse<FriendListBean>> requestFriedList(String token, int page, int pageSize, int isGroup, int friendStatus, int sortType);

    /**
     * Same as requestFriedList minus friendStatus, and its reply is FriendListBean2, the type that
     * UserFriendsManagerView.renderFriendGroups takes.
     */
    Observable<BaseResponse<FriendListBean2>> requestFriedList2(String token, int page, int pageSize, int isGroup, int sortType);

    Observable<BaseResponse<NullBean>> requestModifyWx(String token, RequestBody body);
}
