/*
 * Declares the refund detail calls: load the after-sale record by afterSaleId, withdraw the
 * application, list express companies, upload a picture, and submit the return parcel's tracking.
 * Every call takes the token, and the calls that post send a prepared RequestBody.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.RefundDetailBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the RefundDetail screen.
 * Implemented by RefundDetailModel; RefundDetailPresenter calls it.
 */
public interface RefundDetailContract extends IModel {
    Observable<BaseResponse<RefundDetailBean>> requestOrderRefundDetail(String token, String afterSaleId);

    /**
     * A withdrawal answers with a list of strings.
     */
    Observable<BaseResponse<List<String>>> requestSubmitCancelApply(String token, RequestBody body);

    Observable<BaseResponse<List<ExpressBean>>> requestExpressList(String token);

    Observable<BaseResponse<PicListBean>> requestSubmitPic(String token, RequestBody body);

    Observable<BaseResponse<NullBean>> requestSubmitExpress(String token, RequestBody body);
}
