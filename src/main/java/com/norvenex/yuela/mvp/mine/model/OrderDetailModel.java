/*
 * Gathers the network actions the order detail screen needs: loading the order, listing its
 * express entries, cancel, confirm, pay, remind, and product and refund application-info requests.
 * Each method gets the BaseService Retrofit interface from the inherited repository manager and
 * returns its Observable untouched. Subscribing starts the request, and errors surface to the
 * subscriber. The express, cancel, confirm, pay and remind calls also exist with the same
 * signatures in OrderListModel and OrderSearchModel. A change to one of those BaseService methods
 * therefore affects all three models.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderRefundBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.mvp.mine.contract.OrderDetailDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class OrderDetailModel extends BaseModel implements OrderDetailDataSource {
    Application application;
    Gson gson;

    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<OrderProductApplyBean>> orderProductApply(String authorization, RequestBody body) {
        // This calls orderProductApply and yields an OrderProductApplyBean. The list and search
        // models instead call requestOrderProductApply, which returns NullBean, so the two must
        // not be swapped.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).orderProductApply(authorization, body);
    }

    @Override
    public Observable<BaseResponse<OrderRefundBean>> orderRefundApplyInfo(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).orderRefundApplyInfo(authorization, body);
    }

    @Override
    public Observable<BaseResponse<List<ExpressBean>>> requestExpressList(String authorization, String orderId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestExpressList(authorization, orderId);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestOrderCancel(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderCancel(authorization, body);
    }

    @Override
    public Observable<BaseResponse<String>> requestOrderConfirm(String authorization, RequestBody body) {
        // Confirm carries a String payload, whereas cancel returns NullBean and remind returns
        // BtnBean. Callers must read each result by its own type.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderConfirm(authorization, body);
    }

    @Override
    public Observable<BaseResponse<OrderDetailBean>> requestOrderDetail(String authorization, String id) {
        // The order id is a String passed unchecked, so an empty id reaches the service as is.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderDetail(authorization, id);
    }

    @Override
    public Observable<BaseResponse<PayWxBean>> requestOrderPay(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderPay(authorization, body);
    }

    @Override
    public Observable<BaseResponse<BtnBean>> requestOrderRemind(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderRemind(authorization, body);
    }
}
