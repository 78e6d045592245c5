/*
 * Fetches the step list for one after-sale record with the stored authorization token and shows
 * it, or tells the view the load failed. onDestroy clears the Application and error handler
 * references that the request depends on.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.ProcessBean;
import com.norvenex.yuela.mvp.mine.contract.ApplyDetailModelContract;
import com.norvenex.yuela.mvp.mine.contract.ApplyDetailViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ApplyDetailPresenter extends BasePresenter<ApplyDetailModelContract, ApplyDetailViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ApplyDetailPresenter(ApplyDetailModelContract model, ApplyDetailViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
    }

    /**
     * The chain has no lifecycle-binding step, so the subscription is not disposed when the view
     * is destroyed.
     */
    public void loadProcessList(String afterSaleId) {
        mModel.requestProcessList(DataHelper.getStringSF(application, "authorization"), afterSaleId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<ProcessBean>>(errorHandler) {

                    @Override
                    public void onNext(List<ProcessBean> processBeans) {
                        mRootView.showProcessList(processBeans);
                    }


                    // Overriding onError without calling super means errorHandler never sees the
                    // failure, and the view only gets onLoadFailed, for example to show a retry
                    // state.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadFailed();
                    }
                });
    }
}
