/*
 * Backs the order list: one paged request filtered by order status, plus per-order actions for
 * express lookup, cancel, confirm, pay, product apply and reminder. Every method forwards its
 * arguments to the same-named BaseService method through the inherited repository manager and
 * returns that Observable. The action methods match OrderSearchModel's one for one, so both
 * screens send identical requests for the same action.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.mvp.mine.contract.OrderListDataSource;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class OrderListModel extends BaseModel implements OrderListDataSource {
    Application application;
    Gson gson;

    public OrderListModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<List<OrderListBean>>> requestOrderList(String authorization, int page, int pageSize, int orderStatus) {
        // orderStatus is sent as given with no mapping or default, so the service decides what
        // each value selects.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderList(authorization, page, pageSize, orderStatus);
    }

    @Override
    public Observable<BaseResponse<PayWxBean>> requestOrderPay(String authorization, RequestBody body) {
        // The payment result is typed PayWxBean and passed on unread. Any follow-up with it
        // happens in the caller.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderPay(authorization, body);
    }

    @Override
    public Observable<BaseResponse<NullBean>> requestOrderProductApply(String authorization, RequestBody body) {
        // This returns NullBean. OrderDetailModel's orderProductApply calls a different service
        // method and returns an OrderProductApplyBean.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderProductApply(authorization, body);
    }

    @Override
    public Observable<BaseResponse<BtnBean>> requestOrderRemind(String authorization, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderRemind(authorization, body);
    }
}
