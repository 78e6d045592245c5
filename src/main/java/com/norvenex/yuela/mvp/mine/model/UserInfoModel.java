/*
 * Reads the user's info and changes the avatar through the BaseService Retrofit interface, which
 * comes from the repository manager held by BaseModel. Both calls take the token first and return
 * the service's Observable unchanged.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.UserInfoContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.bean.NullBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class UserInfoModel extends BaseModel implements UserInfoContract {
	
	Gson gson;
	Application application;
	
	/**
	 * Both request methods read the service through this manager.
	 */
	public UserInfoModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Only the token is sent, and the result arrives as an InfoBean.
	 */
	@Override
	public Observable<BaseResponse<InfoBean>> requestInfo(String token) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestInfo(token);
	}
	
	/**
	 * The caller packs the image into the RequestBody, and the NullBean result carries no payload.
	 */
	@Override
	public Observable<BaseResponse<NullBean>> requestChangeAvatar(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestChangeAvatar(token, body);
	}
}
