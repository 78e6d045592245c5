/*
 * Serves hot sale data: the sale groups, the products for one group id, and share and reminder
 * requests. Every method fetches BaseService from the inherited repository manager per call and
 * returns the service's Observable unchanged. Nothing here ties the group call to the product
 * call, so any group id the caller passes is sent as is.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.HotGroupBean;
import com.norvenex.yuela.bean.HotProductBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.mvp.home.contract.IHotModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HotModel extends BaseModel implements IHotModel {

    Gson gson;
    Application application;

    public HotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<HotGroupBean>> requestHotSaleGroup2(String token) {
        // The method name ends in 2, but it calls the service's requestHotSaleGroup, which takes
        // only the token.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHotSaleGroup(token);
    }

    /**
     * groupId is forwarded verbatim to the service call.
     */
    @Override
    public Observable<BaseResponse<HotProductBean>> requestHotProduct(String token, String groupId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHotProduct(token, groupId);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestFlashProductShare(String token, RequestBody body) {
        // Makes the same service call as HomeModel.requestFlashProductShare.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFlashProductShare(token, body);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCommonShare(token, body);
    }

    @Override
    public Observable<BaseResponse<BtnBean>> requestHotRemind(String token, RequestBody body) {
        // Returns BtnBean, and the body is passed through without being read.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHotRemind(token, body);
    }
}
