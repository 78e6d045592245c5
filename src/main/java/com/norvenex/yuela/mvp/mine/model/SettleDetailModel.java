/*
 * Fetches one settlement detail by token and id through the BaseService Retrofit interface, which
 * comes from the repository manager held by BaseModel, and returns a SettleDetailBean Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SettleDetailContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.SettleDetailBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SettleDetailModel extends BaseModel implements SettleDetailContract {
	
	Gson gson;
	Application application;
	
	/**
	 * This manager is the only route to the service used below.
	 */
	public SettleDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The id is a String and is forwarded unchanged, and nothing is sent until subscription.
	 */
	@Override
	public Observable<BaseResponse<SettleDetailBean>> requestSettleDetail(String token, String id) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSettleDetail(token, id);
	}
}
