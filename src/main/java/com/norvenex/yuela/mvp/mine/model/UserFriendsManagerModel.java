/*
 * Pages through friend lists and updates a WeChat field, all through the BaseService Retrofit
 * interface taken from the repository manager held by BaseModel. Every method takes the token
 * first and returns the service's Observable unchanged. The two list methods share page, pageSize,
 * isGroup and sortType in the same order, so an added parameter must keep the two in step.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.UserFriendsManagerContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.FriendListBean2;
import com.norvenex.yuela.bean.NullBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model for managing friends. It offers two list variants that differ only by the friendStatus filter and
 * their result type.
 */
public class UserFriendsManagerModel extends BaseModel implements UserFriendsManagerContract {
	
	Gson gson;
	Application application;
	
	/**
	 * Each request method reads the service through the manager passed in here.
	 */
	public UserFriendsManagerModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The friendStatus filter is passed only here. requestFriedList2 omits it and returns FriendListBean2
	 * instead.
	 */
	@Override
	public Observable<BaseResponse<FriendListBean>> requestFriedList(String token, int page, int pageSize, int isGroup, int friendStatus, int sortType) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFriedList(token, page, pageSize, isGroup, friendStatus, sortType);
	}

	/**
	 * The arguments are forwarded as token, page, pageSize, isGroup, sortType. Compared with
	 * requestFriedList, friendStatus is the only value missing, so its position in that list is
	 * filled by sortType.
	 */
	@Override
	public Observable<BaseResponse<FriendListBean2>> requestFriedList2(String token, int page, int pageSize, int isGroup, int sortType) {
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFriedList2(token, page, pageSize, isGroup, sortType);
	}

	/**
	 * The new value travels in the caller-built body, and the NullBean result means only the base
	 * response outcome reaches the subscriber.
	 */
	@Override
	public Observable<BaseResponse<NullBean>> requestModifyWx(String token,RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestModifyWx(token, body);
	}
}
