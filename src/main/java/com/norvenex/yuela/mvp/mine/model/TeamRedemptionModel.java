/*
 * Gathers the network calls for a team redemption screen. Each method asks the repository manager
 * held by BaseModel for the BaseService Retrofit interface and returns that interface's Observable
 * unchanged, so no state is kept between calls. The three region lookups take a pid and no token,
 * and every other call takes the token first. Because each body matches the one in
 * RedemptionModel, a change to a shared BaseService call has to be made in both classes.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.PrizeInfoBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model for team redemption. It repeats the RedemptionModel calls, picture upload included, and
 * adds getPrizeInfo.
 */
public class TeamRedemptionModel extends BaseModel implements TeamRedemptionContract {
	
	Gson gson;
	Application application;
	
	/**
	 * The manager passed here backs every request method in this class.
	 */
	public TeamRedemptionModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The type is forwarded without any check.
	 */
	@Override
	public Observable<BaseResponse<List<RedemptionListBean>>> requestRedemptionList(String token, String type) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRedemptionList(token, type);
	}
	
	/**
	 * The redeemId is a String and is forwarded exactly as given, with no check made here.
	 */
	@Override
	public Observable<BaseResponse<RedemptionDetailBean>> requestRedemptionDetail(String token, String redeemId) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRedemptionDetail(token, redeemId);
	}
	
	/**
	 * This lookup sends no token and takes no arguments.
	 */
	@Override
	public Observable<BaseResponse<List<ProvinceBean>>> requestProvinceData() {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestProvinceData();
	}
	
	/**
	 * The long pid is passed straight through, and no token is attached.
	 */
	@Override
	public Observable<BaseResponse<List<CityBean>>> requestCityData(long pid) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCityData(pid);
	}
	
	/**
	 * This has the same shape as requestCityData. Only the service method it calls and the bean
	 * type it returns are different.
	 */
	@Override
	public Observable<BaseResponse<List<CountryBean>>> requestCountryData(long pid) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCountryData(pid);
	}
	
	/**
	 * The caller encodes the picture into the body, and the resulting PicListBean comes back
	 * separately from any later submit.
	 */
	@Override
	public Observable<BaseResponse<PicListBean>> requestSubmitPic(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitPic(token, body);
	}
	
	/**
	 * Because the return type is a raw BaseResponse, subscribers get no typed payload, only the
	 * base response fields.
	 */
	@Override
	public Observable<BaseResponse> serviceRedemption(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).serviceRedemption(token, body);
	}
	
	/**
	 * Page and pageSize are forwarded as given, so the caller must supply sensible paging values.
	 */
	@Override
	public Observable<BaseResponse<List<LivingRoomBean>>> requestServiceLivingRoom(
		String token, int page, int pageSize) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestServiceLivingRoom(token, page, pageSize);
	}
	
	/**
	 * The arguments are forwarded in the order token, groupId, spuId, rewardId. Each id is an
	 * int, unlike the String ids used elsewhere.
	 */
	@Override
	public Observable<BaseResponse<PrizeInfoBean>> getPrizeInfo(String token, int groupId, int spuId, int rewardId) {
		return mRepositoryManager.obtainRetrofitService(BaseService.class).getPrizeInfo(token,groupId,spuId,rewardId);
	}
}
