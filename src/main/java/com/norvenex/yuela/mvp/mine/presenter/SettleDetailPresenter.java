/*
 * Loads the settlement detail for one id and passes the parsed bean to the view. The request
 * carries the stored "authorization" value and goes through the project's scheduling and
 * base-result transformers.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.SettleDetailBean;
import com.norvenex.yuela.mvp.mine.contract.SettleDetailContract;
import com.norvenex.yuela.mvp.mine.contract.SettleDetailView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettleDetailPresenter extends BasePresenter<SettleDetailContract, SettleDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public SettleDetailPresenter(SettleDetailContract model, SettleDetailView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void loadSettleDetail(String id) {
        mModel.requestSettleDetail(DataHelper.getStringSF(application, "authorization"),id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<SettleDetailBean>(errorHandler) {
                    @Override
                    public void onNext(SettleDetailBean data) {
                        // Only success reaches the view. With no onError override, a failure goes
                        // to the shared RxErrorHandler and the view gets no callback.
                        mRootView.showDetail(data);
                    }
                });
    }
}
