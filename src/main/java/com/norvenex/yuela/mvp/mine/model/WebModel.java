/*
 * Sends a sign-up request for a token through the BaseService Retrofit interface, which comes from
 * the repository manager held by BaseModel, and returns a SignUpBean Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.WebContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.SignUpBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class WebModel extends BaseModel implements WebContract {
	
	Gson gson;
	Application application;
	
	/**
	 * This manager is the only route to the service used below.
	 */
	public WebModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Only the token is forwarded, and nothing is sent until subscription.
	 */
	@Override
	public Observable<BaseResponse<SignUpBean>> requestSignUp(String token) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSignUp(token);
	}
}
