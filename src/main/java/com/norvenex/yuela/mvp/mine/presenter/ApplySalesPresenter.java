/*
 * Loads the refund options for one order item with the stored authorization token and passes the
 * returned RefundOrderBean to the view. onDestroy clears the error handler and Application
 * references.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.RefundOrderBean;
import com.norvenex.yuela.mvp.mine.contract.ApplySalesModelContract;
import com.norvenex.yuela.mvp.mine.contract.ApplySalesViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ApplySalesPresenter extends BasePresenter<ApplySalesModelContract, ApplySalesViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ApplySalesPresenter(ApplySalesModelContract model, ApplySalesViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
    }

    /**
     * orderItemId goes to the model unchanged together with the token. The chain has thread
     * switching and base-result handling but no lifecycle binding, so the request is not disposed
     * with the view.
     */
    public void loadRefundType(String orderItemId){
        mModel.requestRefundType(DataHelper.getStringSF(application,"authorization"),orderItemId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<RefundOrderBean>(errorHandler) {

                    @Override
                    public void onNext(RefundOrderBean refundOrderBean) {
                      // Called only when base-result handling lets a result through, and failures
                      // go to errorHandler instead.
                      mRootView.showRefundOrder(refundOrderBean);
                    }
                });
    }
}
