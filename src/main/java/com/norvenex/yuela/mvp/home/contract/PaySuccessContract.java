/*
 * Declares the calls used after payment: paying again, loading recommended goods and un-commented
 * orders, drawing a lottery, and fetching the after-pay info.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.AfterPayInfoBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.LotteryDrawBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.UnEvaluateBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model contract of the PaySuccess screen.
 * Implemented by PaySuccessModel; PaySuccessPresenter calls it.
 */
public interface PaySuccessContract extends IModel {
    Observable<BaseResponse<PayWxBean>> requestOrderPay(String token, RequestBody body);

    /**
     * Returns a list directly inside the BaseResponse, with no wrapper bean; only the token is
     * needed.
     */
    Observable<BaseResponse<List<HomeBigPickBean>>> requestHomeBigPicks(String token);

    Observable<BaseResponse<LotteryDrawBean>> lotteryDraw(String token);

    Observable<BaseResponse<List<UnEvaluateBean>>> requestUncommentList(String token);

    /**
     * isPaid is passed as a String, not a boolean, together with the orderId whose post-payment
     * info is wanted.
     */
    Observable<BaseResponse<AfterPayInfoBean>> requestAfterPayInfo(String token, String isPaid, String orderId);
}
