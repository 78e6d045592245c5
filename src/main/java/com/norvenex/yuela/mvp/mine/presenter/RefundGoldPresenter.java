/*
 * Submits a refund request for an order and signals the rest of the app on success. submitRefund
 * reads the stored authorization token and builds the parameters from the order id, reason type
 * and reason text. On success it posts a "refresh_order_list" event on EventBus and then calls
 * onRefundSuccess; failures go to mErrorHandler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RefundGoldContract;
import com.norvenex.yuela.mvp.mine.contract.RefundGoldView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.RefundIdBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class RefundGoldPresenter extends BasePresenter<RefundGoldContract, RefundGoldView> {
    RxErrorHandler mErrorHandler;
    /**
     * Used for the token lookup and the request building, so submitRefund must run before
     * onDestroy sets it to null.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RefundGoldPresenter(RefundGoldContract model, RefundGoldView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 提交到服务器
     *
     * @param reasonType
     * @param orderId
     * @param reason
     */
    public void submitRefund(int reasonType, String orderId, String reason) {
        // The request builder takes the order id first and then the reason type as a string, so the
        // argument order here differs from this method's parameters.
        mModel.requestOrderRefund(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildRefund(mApplication, orderId, String.valueOf(reasonType), reason))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<RefundIdBean>(mErrorHandler) {
                    @Override
                    public void onNext(RefundIdBean o) {
                        // The returned RefundIdBean is not read; only success matters here. The
                        // event goes out before the view's callback. This chain is not bound to
                        // the view's lifecycle.
                        EventBus.getDefault().post(true, "refresh_order_list");
                        mRootView.onRefundSuccess();
                    }
                });
    }
}
