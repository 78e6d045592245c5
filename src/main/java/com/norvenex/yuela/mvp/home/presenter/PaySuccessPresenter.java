/*
 * Serves the screen shown after payment. It loads a recommendation list, draws a lottery, lists
 * items waiting for review, fetches the post-payment order info and can start a payment again.
 * Each call reads the authorization string from shared preferences through application and runs
 * through RxUtils schedulers and handleBaseResult. The unwrapped data goes to one matching view
 * method. The calls are independent and share no state beyond the fields. errorHandler and
 * application are not set by the constructor, must be assigned before any request, and are cleared
 * in onDestroy.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.AfterPayInfoBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.LotteryDrawBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.UnEvaluateBean;
import com.norvenex.yuela.mvp.home.contract.PaySuccessContract;
import com.norvenex.yuela.mvp.home.contract.PaySuccessView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PaySuccessPresenter extends BasePresenter<PaySuccessContract, PaySuccessView> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;


    public PaySuccessPresenter(PaySuccessContract model, PaySuccessView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only errorHandler and application are released; appManager and imageLoader keep their
        // references.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * isLoad is not sent to the server; it is passed unchanged to appendEvaluateList alongside the
     * returned list.
     */
    public void loadBigPicks(final boolean isLoad) {
        mModel.requestHomeBigPicks(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<HomeBigPickBean>>(errorHandler) {
                    @Override
                    public void onNext(List<HomeBigPickBean> list) {
                        Timber.d("请求成功");
                        mRootView.appendEvaluateList(list,isLoad);
                    }

                });
    }

    /**
     * Takes no parameters beyond the stored authorization string; the LotteryDrawBean goes
     * straight to showLotteryResult.
     */
    public void drawLottery() {
        mModel.lotteryDraw(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<LotteryDrawBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull LotteryDrawBean bean) {
                        mRootView.showLotteryResult(bean);
                    }
                });
    }

    /**
     * The onError override skips super, so a failed request is only logged: errorHandler is not
     * invoked and the view gets no callback.
     */
    public void loadUncommentList() {
        mModel.requestUncommentList(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<UnEvaluateBean>>(errorHandler) {
                    @Override
                    public void onNext(List<UnEvaluateBean> bean) {
                        mRootView.showUnEvaluateList(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d("----------onError"+t.getMessage());
                    }
                });
    }

    /**
     * isPaid and order_no are passed to the model as given. Errors still reach errorHandler
     * through super.onError before being logged.
     */
    public void loadAfterPayInfo(String isPaid,String order_no) {
        mModel.requestAfterPayInfo(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),isPaid,order_no)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<AfterPayInfoBean>(errorHandler) {
                    @Override
                    public void onNext(AfterPayInfoBean bean) {
                        mRootView.showPayInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.d("----------onError"+t.getMessage());
                    }
                });
    }

    /**
     * Same request as OrderSettlePresenter.payOrder, with the fixed argument "1" and the result
     * handed to launchWxPay.
     */
    public void payOrder(String order_no) {
        mModel.requestOrderPay(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildPayOrder(application, order_no, "1"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<PayWxBean>(errorHandler) {
                    @Override
                    public void onNext(PayWxBean bean) {
                        mRootView.launchWxPay(bean);
                    }
                });
    }
}
