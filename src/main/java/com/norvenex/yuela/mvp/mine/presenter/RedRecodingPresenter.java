/*
 * Loads one page of the user's red envelope records and shows it. loadRecodingList sends the
 * stored authorization token, the requested page and a fixed page size to the model, then passes
 * the resulting list to showRecodingList. Failures go to mErrorHandler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedRecodingContract;
import com.norvenex.yuela.mvp.mine.contract.RedRecodingView;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.RecodingBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RedRecodingPresenter extends BasePresenter<RedRecodingContract, RedRecodingView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RedRecodingPresenter(RedRecodingContract model, RedRecodingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 查询交易记录
     *
     * @param page
     */
    public void loadRecodingList(int page) {
        // The page size is fixed at 10 and the page number is passed through unchanged. The caller
        // keeps track of which page to ask for next.
        mModel.requestRedRecoding(DataHelper.getStringSF(mApplication, "authorization"), page, 10)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<RecodingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RecodingBean> o) {
                        // The list is passed on as received, including when it is empty.
                        mRootView.showRecodingList(o);
                    }
                });
    }
}
