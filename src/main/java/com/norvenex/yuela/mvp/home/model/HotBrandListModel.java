/*
 * Supplies paged brand lists, brand detail pages, brand info, coupon receiving and two kinds of
 * share link. Each method gets BaseService from the inherited repository manager at call time and
 * returns its Observable without changes. The methods keep no state between calls, so the paging
 * position and sort choices stay with the caller.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BrandInfoBean;
import com.norvenex.yuela.bean.HotBrandBean;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.mvp.home.contract.IHotBrandListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HotBrandListModel extends BaseModel implements IHotBrandListModel {

    Gson gson;
    Application application;

    public HotBrandListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<HotBrandBean>> requestHotBrandList(String token, int page, int pageSize) {
        // page and pageSize go out as given, with no bounds check.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHotBrandList(token, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCommonShare(token, body);
    }

    /**
     * brandId and sortType change places here, because the service takes sort_type before id.
     */
    @Override
    public Observable<BaseResponse<HotBrandDetailBean>> requestHotBrandDetail(String token, int page, int pageSize, int brandId, int sortType, int sort) {
        // For example, a call with brandId 12 and sortType 2 reaches the service as (token, page,
        // pageSize, 2, 12, sort). Any change to either signature must keep this swap in mind.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHotBrandDetail(token, page, pageSize, sortType, brandId, sort);
    }

    @Override
    public Observable<BaseResponse<BrandInfoBean>> requestBrand(String token, int brandId) {
        // Only brandId is sent with the token, and none of the paging arguments used by the list
        // calls.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestBrand(token, brandId);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestReceiveCoupon(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestReceiveCoupon(token, body);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestHotBrandShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHotBrandShare(token, body);
    }
}
