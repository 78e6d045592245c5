/*
 * Groups five token-based calls: an order payment request, the home big picks list, a lottery
 * draw, an unevaluated list and the after-pay info for an order. Each method obtains BaseService
 * from the inherited repository manager on each call and returns its Observable as is. There is no
 * shared state, so the calls can run in any order, and results are not stored, so a later call
 * learns nothing from an earlier one.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.AfterPayInfoBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.LotteryDrawBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.UnEvaluateBean;
import com.norvenex.yuela.mvp.home.contract.IPaySuccessModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class PaySuccessModel extends BaseModel implements IPaySuccessModel {

    Gson gson;
    Application application;

    public PaySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<PayWxBean>> requestOrderPay(String token, RequestBody body) {
        // Only the token and a caller-built body are sent, and the body is not read here.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestOrderPay(token, body);
    }

    /**
     * Returns a list that may be empty; only token is sent.
     */
    @Override
    public Observable<BaseResponse<List<HomeBigPickBean>>> requestHomeBigPicks(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHomeBigPicks(token);
    }

    /**
     * Takes no body, so the draw depends only on the token value.
     */
    @Override
    public Observable<BaseResponse<LotteryDrawBean>> lotteryDraw(String token) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).lotteryDraw(token);
    }

    @Override
    public Observable<BaseResponse<List<UnEvaluateBean>>> requestUncommentList(String token) {
        // Sends only the token and yields a List of UnEvaluateBean.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestUncommentList(token);
    }

    /**
     * isPaid and orderId are forwarded in this order, matching the service signature.
     */
    @Override
    public Observable<BaseResponse<AfterPayInfoBean>> requestAfterPayInfo(String token, String isPaid, String orderId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestAfterPayInfo(token, isPaid, orderId);
    }
}
