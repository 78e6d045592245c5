/*
 * Sends a red-envelope payment request by passing the token and body to the BaseService Retrofit
 * interface, which it gets from the repository manager held by BaseModel, and returns the pay
 * result as an Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.PayWxBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class RedEnvelopeModel extends BaseModel implements RedEnvelopeContract {
	
	Gson gson;
	Application application;
	
	/**
	 * The given manager is the only source of the service used below.
	 */
	public RedEnvelopeModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The caller builds the RequestBody, and nothing is sent until the returned Observable is
	 * subscribed.
	 */
	@Override
	public Observable<BaseResponse<PayWxBean>> requestRedPay(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRedPay(token, body);
	}
}
