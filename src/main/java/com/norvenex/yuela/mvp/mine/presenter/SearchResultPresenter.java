/*
 * Runs an incomes search for a buyer and a product and shows the result. searchIncomes sends the
 * stored authorization token, the page, a fixed page size, and the buyer and product ids to the
 * model. It passes the single IncomesBean result to showIncomes, and errors go to mErrorHandler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SearchResultContract;
import com.norvenex.yuela.mvp.mine.contract.SearchResultView;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.IncomesBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchResultPresenter extends BasePresenter<SearchResultContract, SearchResultView> {
    RxErrorHandler mErrorHandler;
    /**
     * Used for the token lookup, so searchIncomes must run before onDestroy sets it to null.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SearchResultPresenter(SearchResultContract model, SearchResultView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    //查询
    public void searchIncomes(int page, String userIdBuy, String productId) {
        // Page size is fixed at 10; -1 is passed in the fourth argument and userIdBuy and
        // productId are passed through as given.
        mModel.requestIncomesList(DataHelper.getStringSF(mApplication, "authorization"), page, 10, -1, userIdBuy, productId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<IncomesBean>(mErrorHandler) {
                    @Override
                    public void onNext(IncomesBean o) {
                        // The whole IncomesBean is passed on as received. This presenter keeps no
                        // paging state, so the caller tracks the page number.
                        mRootView.showIncomes(o);
                    }
                });
    }
}
