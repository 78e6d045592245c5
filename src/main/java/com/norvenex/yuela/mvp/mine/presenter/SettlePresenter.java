/*
 * Fetches one page of income records, filtered by settlement status, and gives the result to the
 * view. It reads the stored "authorization" value, uses the same scheduling and base-result
 * transformers, and sends failures only to the shared handler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.IncomesBean;
import com.norvenex.yuela.mvp.mine.contract.SettleContract;
import com.norvenex.yuela.mvp.mine.contract.SettleView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettlePresenter extends BasePresenter<SettleContract, SettleView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public SettlePresenter(SettleContract model, SettleView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void loadIncomes(int settleStatus, int page) {
        // Page size comes from Constant.LIMIT, and the last two arguments are always empty
        // strings. For example, loadIncomes(0, 1) asks for page 1 of status 0, with LIMIT rows.
        mModel.requestIncomesList(DataHelper.getStringSF(application, "authorization"),page,Constant.LIMIT,settleStatus,"","")
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<IncomesBean>(errorHandler) {
                    @Override
                    public void onNext(IncomesBean data) {
                        mRootView.showIncomes(data);
                    }
                });
    }
}
