/*
 * Backs a withdrawal detail screen with three reads: income statistics, paged reward details and
 * paged withdrawals. Each read gets the BaseService Retrofit interface from the repository manager
 * held by BaseModel and returns its Observable unchanged. The two paged calls share the same
 * token, page, pageSize order.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModel2;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.norvenex.yuela.bean.RewardDetailBean;
import com.norvenex.yuela.bean.WithdrawalDetailBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class WithdrawDetailModel extends BaseModel implements WithdrawDetailModel2 {
	
	Gson gson;
	Application application;
	
	/**
	 * Each request method reads the service through the manager passed in here.
	 */
	public WithdrawDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Only the token is sent, and the result is a list of statistics entries rather than a single
	 * bean.
	 */
	@Override
	public Observable<BaseResponse<List<IncomeStatisticsBean>>> requestIncomeStatistics(String token) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestIncomeStatistics(token);
	}
	
	/**
	 * Page and pageSize pass straight through, with no check for zero or negative values here.
	 */
	@Override
	public Observable<BaseResponse<List<RewardDetailBean>>> requestRewardDetail(String token, int page, int pageSize) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRewardDetail(token, page, pageSize);
	}
	
	/**
	 * This has the same shape as requestRewardDetail. The result is a list of WithdrawalDetailBean
	 * entries.
	 */
	@Override
	public Observable<BaseResponse<List<WithdrawalDetailBean>>> requestWithdrawal(String token, int page, int pageSize) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestWithdrawal(token, page, pageSize);
	}
}
