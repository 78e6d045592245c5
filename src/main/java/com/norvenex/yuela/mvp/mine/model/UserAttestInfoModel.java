/*
 * Fetches the user's attestation information for a token through the BaseService Retrofit
 * interface, which comes from the repository manager held by BaseModel, and returns a
 * UserAttestInfoBean Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.UserAttestInfoModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.UserAttestInfoBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class UserAttestInfoModel extends BaseModel implements UserAttestInfoModel2 {
	
	Gson gson;
	Application application;
	
	/**
	 * The single request method reads the service through this manager.
	 */
	public UserAttestInfoModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Only the token is sent, and the HTTP call runs when the Observable is subscribed.
	 */
	@Override
	public Observable<BaseResponse<UserAttestInfoBean>> requestUserAttestInfo(String token) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestUserAttestInfo(token);
	}
	
}
