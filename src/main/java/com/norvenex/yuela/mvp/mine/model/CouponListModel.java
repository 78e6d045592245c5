/*
 * Supplies coupon lists in three ways: a paged list filtered by status, a list built from a cart
 * request body, and a list for one threshold and spuId. All three forward to BaseService with the
 * token and return its Observable for the caller to subscribe.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.CouponOrderBean;
import com.norvenex.yuela.mvp.mine.contract.CouponListModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class CouponListModel extends BaseModel implements CouponListModelContract {
    Gson gson;
    Application application;

    public CouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<List<CouponListBean>>> requestCouponList(String token, int pageNum, int pageSize, int status) {
        // status is forwarded as a plain int and pageNum and pageSize as given; their accepted
        // values are set by the service.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCouponList(token, pageNum, pageSize, status);
    }

    @Override
    public Observable<BaseResponse<CouponOrderBean>> requestCartUnused(String token, RequestBody body) {
        // The cart variant takes a caller-built body, while requestUnused takes two string
        // parameters.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCartUnused(token, body);
    }

    @Override
    public Observable<BaseResponse<CouponOrderBean>> requestUnused(String token, String threshold, String spuId) {
        // threshold is sent as a String, not as a number.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestUnused(token, threshold, spuId);
    }
}
