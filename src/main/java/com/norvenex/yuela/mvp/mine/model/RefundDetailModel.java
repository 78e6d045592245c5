/*
 * Backs a refund-detail screen. It reads one refund record, submits a cancel request, lists
 * express carriers, uploads a picture and submits express details. Each method gets the
 * BaseService Retrofit interface from the repository manager held by BaseModel and forwards its
 * arguments unchanged, and every method takes the token first. The returned Observables are handed
 * back without changes, so any ordering between upload and submit is the caller's.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RefundDetailContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.RefundDetailBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class RefundDetailModel extends BaseModel implements RefundDetailContract {
	
	Gson gson;
	Application application;
	
	/**
	 * Every request method below reads the manager passed in here.
	 */
	public RefundDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The afterSaleId identifies the refund order and is passed as given.
	 */
	@Override
	public Observable<BaseResponse<RefundDetailBean>> requestOrderRefundDetail(String token, String afterSaleId) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderRefundDetail(token, afterSaleId);
	}
	
	/**
	 * The caller fills the RequestBody, and the result is a list of strings rather than a bean.
	 */
	@Override
	public Observable<BaseResponse<List<String>>> requestSubmitCancelApply(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitCancelApply(token, body);
	}
	
	/**
	 * Only the token is sent, and the carrier list comes back as ExpressBean entries.
	 */
	@Override
	public Observable<BaseResponse<List<ExpressBean>>> requestExpressList(String token) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestExpressList(token);
	}
	
	/**
	 * This is the same upload call that RedemptionModel and TeamRedemptionModel make, and it
	 * returns a PicListBean.
	 */
	@Override
	public Observable<BaseResponse<PicListBean>> requestSubmitPic(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitPic(token, body);
	}
	
	/**
	 * A NullBean result means the subscriber gets only the outcome of the base response.
	 */
	@Override
	public Observable<BaseResponse<NullBean>> requestSubmitExpress(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitExpress(token, body);
	}
}
