/*
 * Loads one page of red-envelope records by passing the token and paging values to the BaseService
 * Retrofit interface, which comes from the repository manager held by BaseModel, and returns the
 * record list as an Observable.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedRecodingModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.RecodingBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class RedRecodingModel extends BaseModel implements RedRecodingModel2 {
	
	Gson gson;
	Application application;
	
	/**
	 * Each call below reaches the network only through this manager.
	 */
	public RedRecodingModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Page and pageSize are not checked or adjusted, so the first page number is whatever the
	 * caller and the service agree on.
	 */
	@Override
	public Observable<BaseResponse<List<RecodingBean>>> requestRedRecoding(String token, int page, int pageSize) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRedRecoding(token, page, pageSize);
	}
}
