/*
 * Loads one page of balance data and hands it to the view. The model call carries the
 * authorization string saved in shared preferences, the page number and the shared page size. The
 * result is moved onto threads tied to the view and checked as a base result, and errors go to the
 * error handler, so onNext only sees a usable BalanceBean.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.BalanceBean;
import com.norvenex.yuela.mvp.mine.contract.BalanceModel2;
import com.norvenex.yuela.mvp.mine.contract.BalanceView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BalancePresenter extends BasePresenter<BalanceModel2, BalanceView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public BalancePresenter(BalanceModel2 model, BalanceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler and application after the base teardown means loadBalance must not
        // be called once onDestroy has run.
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void loadBalance(int page) {
        mModel.requestBalanceData(DataHelper.getStringSF(mApplication, "authorization"), page, Constant.LIMIT)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<BalanceBean>(mErrorHandler) {
                    @Override
                    public void onNext(BalanceBean balanceBeans) {
                        // The bean goes to the view as received; this presenter keeps no list of
                        // earlier pages.
                        mRootView.showBalance(balanceBeans);
                    }
                });
    }
}
