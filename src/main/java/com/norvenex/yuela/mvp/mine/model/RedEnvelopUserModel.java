/*
 * Fetches a red-envelope search result by passing the caller's token and request body to the
 * BaseService Retrofit interface, which it gets from the repository manager given at construction,
 * and returns the response as an Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.RedEnvelopeBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class RedEnvelopUserModel extends BaseModel implements RedEnvelopUserContract {
	
	Gson gson;
	Application application;
	
	/**
	 * Every request method reads the manager stored here through mRepositoryManager.
	 */
	public RedEnvelopUserModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Both arguments go through unchanged, and the HTTP call runs only when the returned
	 * Observable is subscribed.
	 */
	@Override
	public Observable<BaseResponse<RedEnvelopeBean>> requestRedSearch(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRedSearch(token, body);
	}
}
