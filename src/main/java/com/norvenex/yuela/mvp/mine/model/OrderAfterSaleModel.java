/*
 * Fetches one page of refund records for the after-sale screen. It forwards the token, page,
 * status, order item id and page size to BaseService.requestOrderRefundList.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.RefundListBean;
import com.norvenex.yuela.mvp.mine.contract.OrderAfterSaleDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class OrderAfterSaleModel extends BaseModel implements OrderAfterSaleDataSource {
    Application application;
    Gson gson;

    public OrderAfterSaleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<RefundListBean>>> requestOrderRefundList(String authorization, int page, String status, String orderItemId, int pageSize) {
        // status and orderItemId sit between page and pageSize, and both are Strings. Swapping
        // them would still compile but would send each value in the other's place.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderRefundList(authorization, page, status, orderItemId, pageSize);
    }
}
