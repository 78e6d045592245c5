/*
 * Sends a red envelope payment request and passes the returned payment data to the view.
 * payRedEnvelope reads the stored authorization token and builds the parameters from the recipient
 * id, amount and type. It forwards the PayWxBean from a successful call to launchWxPay, and errors
 * go to mErrorHandler through the subscriber.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeContract;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.PayWxBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RedEnvelopePresenter extends BasePresenter<RedEnvelopeContract, RedEnvelopeView> {
    RxErrorHandler mErrorHandler;
    /**
     * Used for the token lookup and the request building, so it must still be set when
     * payRedEnvelope runs; onDestroy sets it to null.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RedEnvelopePresenter(RedEnvelopeContract model, RedEnvelopeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 发红包
     *
     * @param user_id
     * @param amount
     * @param type
     */
    public void payRedEnvelope(String user_id, String amount, int type) {
        // The int type is converted with String.valueOf, so type 2 is sent as "2". The amount
        // string is passed through as given.
        mModel.requestRedPay(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildRedEnvelope(mApplication, user_id, amount, String.valueOf(type)))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<PayWxBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayWxBean o) {
                        // The payment data is passed on unchanged; this presenter does nothing
                        // else with it.
                        mRootView.launchWxPay(o);
                    }
                });
    }
}
