/*
 * Loads a filtered page of income records through the BaseService Retrofit interface, which comes
 * from the repository manager held by BaseModel. It makes the same call as
 * SearchResultModel.requestIncomesList with the same argument order.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SettleContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.IncomesBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SettleModel extends BaseModel implements SettleContract {
	
	Gson gson;
	Application application;
	
	/**
	 * The request method reads the service through the manager passed in here.
	 */
	public SettleModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * All six values pass through in the order given, so any change to that order must match the
	 * service signature.
	 */
	@Override
	public Observable<BaseResponse<IncomesBean>> requestIncomesList(String token, int page, int pageSize, int status, String userIdBuy, String productId) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestIncomesList(token, page, pageSize, status, userIdBuy, productId);
	}
}
