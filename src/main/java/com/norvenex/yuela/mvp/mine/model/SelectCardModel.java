/*
 * Fetches the bank list for the token by asking the repository manager held by BaseModel for the
 * BaseService Retrofit interface, then returns that interface's Observable unchanged.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SelectCardModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BankListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SelectCardModel extends BaseModel implements SelectCardModel2 {
	
	Gson gson;
	Application application;
	
	/**
	 * The single request method reads through this manager.
	 */
	public SelectCardModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Only the token is sent, and the result is a list of BankListBean entries wrapped in
	 * BaseResponse.
	 */
	@Override
	public Observable<BaseResponse<List<BankListBean>>> requestBankList(String token) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestBankList(token);
	}
	
}
