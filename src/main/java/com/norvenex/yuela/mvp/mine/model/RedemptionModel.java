/*
 * Groups the network calls one redemption screen needs: listing and detailing redemptions, three
 * region lookups, a picture upload, submitting the redemption and paging living-room entries. Each
 * method asks the repository manager held by BaseModel for the BaseService Retrofit interface and
 * returns that interface's Observable unchanged, so no state is kept between calls. The three
 * region lookups take a numeric pid and no token, and every other call takes the token first.
 * TeamRedemptionModel repeats these same calls.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedemptionContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class RedemptionModel extends BaseModel implements RedemptionContract {
	
	Gson gson;
	Application application;
	
	/**
	 * The repository manager passed here backs every request method in this class.
	 */
	public RedemptionModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The type is passed as given. No null or empty check is made here.
	 */
	@Override
	public Observable<BaseResponse<List<RedemptionListBean>>> requestRedemptionList(String token, String type) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRedemptionList(token, type);
	}
	
	/**
	 * The redeemId is a String and is forwarded exactly as given.
	 */
	@Override
	public Observable<BaseResponse<RedemptionDetailBean>> requestRedemptionDetail(String token, String redeemId) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRedemptionDetail(token, redeemId);
	}
	
	/**
	 * This is the only call here with no arguments, so no token goes with it.
	 */
	@Override
	public Observable<BaseResponse<List<ProvinceBean>>> requestProvinceData() {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestProvinceData();
	}
	
	/**
	 * The pid is a long and is passed straight through, with no token attached.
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
	 * The caller must encode the picture into the RequestBody, and the PicListBean result comes
	 * back on its own.
	 */
	@Override
	public Observable<BaseResponse<PicListBean>> requestSubmitPic(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSubmitPic(token, body);
	}
	
	/**
	 * The raw BaseResponse carries no typed payload, so a subscriber sees only what the base
	 * response itself holds.
	 */
	@Override
	public Observable<BaseResponse> serviceRedemption(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).serviceRedemption(token, body);
	}
	
	/**
	 * The page and pageSize values go to the service unvalidated.
	 */
	@Override
	public Observable<BaseResponse<List<LivingRoomBean>>> requestServiceLivingRoom(
		String token, int page, int pageSize) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestServiceLivingRoom(token, page, pageSize);
	}
}
