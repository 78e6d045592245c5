/*
 * Sends password requests for a forgotten password and for a changed password, each as a token and
 * a caller-built body, through the BaseService Retrofit interface taken from the repository
 * manager held by BaseModel.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SettingPwdContract;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.NullBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class SettingPwdModel extends BaseModel implements SettingPwdContract {
	
	Gson gson;
	Application application;
	
	/**
	 * Both request methods read the service through this manager.
	 */
	public SettingPwdModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The whole request content sits in the body, and the NullBean result means only the base
	 * response outcome reaches the subscriber.
	 */
	@Override
	public Observable<BaseResponse<NullBean>> requestForgetPwd(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestForgetPwd(token, body);
	}
	
	/**
	 * This has the same signature and result type as requestForgetPwd. Only the service method it
	 * targets is different.
	 */
	@Override
	public Observable<BaseResponse<NullBean>> requestChangePwd(String token, RequestBody body) {
		
		return mRepositoryManager.obtainRetrofitService(BaseService.class).requestChangePwd(token, body);
	}
}
