/*
 * Declares the order list's calls: a paged list filtered by an integer orderStatus, the express
 * list for one order id, and the per-order actions cancel, confirm, pay, remind and product apply,
 * which post a prepared RequestBody. Every call takes the authorization string first.
 * OrderSearchDataSource repeats the same actions, with a name search in place of the status
 * filter.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.PayWxBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the OrderList screen.
 * Implemented by OrderListModel; OrderListPresenter calls it.
 */
public interface OrderListModel2 extends IModel {
    Observable<BaseResponse<List<ExpressBean>>> requestExpressList(String authorization, String id);

    Observable<BaseResponse<NullBean>> requestOrderCancel(String authorization, RequestBody body);

    Observable<BaseResponse<String>> requestOrderConfirm(String authorization, RequestBody body);

    Observable<BaseResponse<List<OrderListBean>>> requestOrderList(String authorization, int page, int pageSize, int orderStatus);

    Observable<BaseResponse<PayWxBean>> requestOrderPay(String authorization, RequestBody body);

    Observable<BaseResponse<NullBean>> requestOrderProductApply(String authorization, RequestBody body);

    Observable<BaseResponse<BtnBean>> requestOrderRemind(String authorization, RequestBody body);
}
