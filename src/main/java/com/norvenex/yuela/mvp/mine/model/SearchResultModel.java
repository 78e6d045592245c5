/*
 * Loads a filtered page of income records by passing the token, paging, status and two string
 * filters to the BaseService Retrofit interface, which comes from the repository manager held by
 * BaseModel. SettleModel makes the same call with the same arguments.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SearchResultContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.IncomesBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SearchResultModel extends BaseModel implements SearchResultContract {
	
	Gson gson;
	Application application;
	
	/**
	 * The request method reads the service through the manager passed in here.
	 */
	public SearchResultModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * All six arguments are forwarded in order. The page, userIdBuy and productId values are not checked
	 * here.
	 */
	@Override
	public Observable<BaseResponse<IncomesBean>> requestIncomesList(String token, int page, int pageSize, int status, String userIdBuy, String productId) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestIncomesList(token, page, pageSize, status, userIdBuy, productId);
	}
}
