/*
 * Declares every server call of an order's detail screen: loading the detail by id, loading the
 * express companies for an order, and the actions cancel, confirm, pay, remind and the two refund
 * applications. The actions post a prepared RequestBody, and the lookups pass plain string ids.
 * All calls take the authorization string first.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderDetailBean;
import com.norvenex.yuela.bean.OrderProductApplyBean;
import com.norvenex.yuela.bean.OrderRefundBean;
import com.norvenex.yuela.bean.PayWxBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the OrderDetail screen.
 * Implemented by OrderDetailModel; OrderDetailPresenter calls it.
 */
public interface OrderDetailDataSource extends IModel {
    Observable<BaseResponse<OrderProductApplyBean>> orderProductApply(String authorization, RequestBody body);

    Observable<BaseResponse<OrderRefundBean>> orderRefundApplyInfo(String authorization, RequestBody body);

    Observable<BaseResponse<List<ExpressBean>>> requestExpressList(String authorization, String orderId);

    Observable<BaseResponse<NullBean>> requestOrderCancel(String authorization, RequestBody body);

    /**
     * Confirm answers with a bare String payload rather than a bean.
     */
    Observable<BaseResponse<String>> requestOrderConfirm(String authorization, RequestBody body);

    Observable<BaseResponse<OrderDetailBean>> requestOrderDetail(String authorization, String id);

    /**
     * Pay yields the PayWxBean that the view receives through launchWxPay.
     */
    Observable<BaseResponse<PayWxBean>> requestOrderPay(String authorization, RequestBody body);

    Observable<BaseResponse<BtnBean>> requestOrderRemind(String authorization, RequestBody body);
}
