/*
 * Declares a paged request for the invite record: the caller passes the authorization string, a
 * page number and a page size, and gets back one MyFriendsBean.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.MyFriendsBean;

import io.reactivex.Observable;

/**
 * Model contract of the MyFriends screen.
 * Implemented by MyFriendsModel; MyFriendsPresenter calls it.
 */
public interface MyFriendsDataSource extends IModel {
    Observable<BaseResponse<MyFriendsBean>> requestInviteRecord(String authorization, int page, int pageSize);
}
