/*
 * Backs order search: a paged query by product name, plus the same per-order actions as
 * OrderListModel (express lookup, cancel, confirm, pay, product apply and reminder). Each method
 * forwards to the matching BaseService method through the inherited repository manager. It returns
 * that Observable unchanged, so the request starts on subscription.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.mvp.mine.contract.OrderSearchDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class OrderSearchModel extends BaseModel implements OrderSearchDataSource {
    Application application;
    Gson gson;

    public OrderSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<ExpressBean>>> requestExpressList(String authorization, String id) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestExpressList(authorization, id);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestOrderCancel(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderCancel(authorization, body);
    }

    @Override
    public Observable<BaseResponse<String>> requestOrderConfirm(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderConfirm(authorization, body);
    }

    @Override
    @NonNull
    public Observable<BaseResponse<List<OrderListBean>>> requestSearchOrder(String authorization, int page, int pageSize, String productName) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSearchOrder(authorization, page, pageSize, productName);
    }

    @Override
    public Observable<BaseResponse<PayWxBean>> requestOrderPay(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderPay(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestOrderProductApply(String authorization, RequestBody body) {
        // As in the list model, this product-apply call returns NullBean. OrderDetailModel uses a
        // different endpoint under a similar name.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderProductApply(authorization, body);
    }

    @Override
    public Observable<BaseResponse<BtnBean>> requestOrderRemind(String authorization, RequestBody body) {
        // The remind result is a BtnBean, the same type the list and detail models return for this
        // call.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderRemind(authorization, body);
    }
}
