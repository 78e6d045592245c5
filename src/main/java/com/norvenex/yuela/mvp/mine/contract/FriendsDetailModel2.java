/*
 * Declares the single network call behind the friend detail screen: it takes an authorization
 * string and a friend id, and emits one wrapped FriendsDetailBean.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.FriendsDetailBean;

import io.reactivex.Observable;

/**
 * Model contract of the FriendsDetail screen.
 * Implemented by FriendsDetailModel; FriendsDetailPresenter calls it.
 */
public interface FriendsDetailModel2 extends IModel {
    Observable<BaseResponse<FriendsDetailBean>> requestFriendDetail(String authorization, String id);
}
