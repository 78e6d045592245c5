/*
 * Requests RefundOrderBean data for a single id through the BaseService proxy and returns the
 * Observable as Retrofit built it.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.RefundOrderBean;
import com.norvenex.yuela.mvp.mine.contract.ApplySalesModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ApplySalesModel extends BaseModel implements ApplySalesModelContract {
    Gson gson;
    Application application;

    public ApplySalesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<BaseResponse<RefundOrderBean>> requestRefundType(String token, String id) {
        // The token goes first and the id second, the order BaseService.requestRefundType takes
        // them in.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestRefundType(token,id);
    }
}
