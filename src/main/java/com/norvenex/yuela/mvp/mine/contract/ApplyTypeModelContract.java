/*
 * Requests of the refund or exchange form: its data for an order item and refund type, SKUs to
 * swap to, picture upload and the final submit.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.OrderRefundInfoBean;
import com.norvenex.yuela.bean.PicListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model contract of the ApplyType screen.
 * Implemented by ApplyTypeModel; ApplyTypePresenter calls it.
 */
public interface ApplyTypeModelContract extends IModel {
    /**
     * Both ids are strings; refundType selects which form data the response describes.
     */
    Observable<BaseResponse<OrderRefundInfoBean>> requestRefundOrderInfo(String token, String orderItemId, String refundType);

    Observable<BaseResponse<GoodsDetailSkuBean>> requestSkuData(String token, RequestBody body);

    /**
     * Pictures go up in their own request and come back as a PicListBean, apart from
     * requestSubmitApply.
     */
    Observable<BaseResponse<PicListBean>> requestSubmitPic(String token, RequestBody body);

    Observable<BaseResponse<NullBean>> requestSubmitApply(String token, RequestBody body);
}
