/*
 * Groups three coupon requests: a list of FullCouponListBean filtered by status, and two
 * body-driven queries that return ReturnCouponBean and FullCouponBean. Each is a direct
 * BaseService call, and its Observable goes back to the caller unsubscribed.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.ReturnCouponBean;
import com.norvenex.yuela.mvp.mine.contract.CouponModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class CouponModel extends BaseModel implements CouponModelContract {
    Gson gson;
    Application application;

    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<List<FullCouponListBean>>> requestFullCouponList(String token, int status) {
        // Takes a status but no page arguments, unlike requestCouponList in CouponListModel.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFullCouponList(token, status);
    }

    @Override
    public Observable<BaseResponse<ReturnCouponBean>> requestReturnCouponUnused(String token, RequestBody body) {
        // Both body-driven calls need the token; the caller assembles the body's content.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestReturnCouponUnused(token, body);
    }

    @Override
    public Observable<BaseResponse<FullCouponBean>> requestFullCouponUnused(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFullCouponUnused(token, body);
    }
}
