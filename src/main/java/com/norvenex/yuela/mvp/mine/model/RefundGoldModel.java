/*
 * Submits a refund request by passing the token and body to the BaseService Retrofit interface,
 * which comes from the repository manager held by BaseModel, and returns a RefundIdBean
 * Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RefundGoldContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.RefundIdBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class RefundGoldModel extends BaseModel implements RefundGoldContract {
	
	Gson gson;
	Application application;
	
	/**
	 * This manager is the only route to the service used below.
	 */
	public RefundGoldModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The body is forwarded as built by the caller, and the request runs only when the Observable
	 * is subscribed.
	 */
	@Override
	public Observable<BaseResponse<RefundIdBean>> requestOrderRefund(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderRefund(token, body);
	}
}
