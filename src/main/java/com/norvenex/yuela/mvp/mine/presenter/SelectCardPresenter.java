/*
 * Loads the user's bank card list and passes it to the view. loadBankList reads the stored
 * authorization token, runs the model's call through the shared scheduler and result transformers,
 * and hands the list to showBankList. Errors go to mErrorHandler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SelectCardContract;
import com.norvenex.yuela.mvp.mine.contract.SelectCardView;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.BankListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectCardPresenter extends BasePresenter<SelectCardContract, SelectCardView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SelectCardPresenter(SelectCardContract model, SelectCardView rootView) {
        super(model, rootView);
    }

    /**
     * 读取银行卡列表
     */
    public void loadBankList() {
        // Unlike the redemption and refund detail calls, this chain is not bound to the view's
        // lifecycle.
        mModel.requestBankList(DataHelper.getStringSF(mApplication, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<BankListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BankListBean> o) {
                        // The list is passed on as received, including when it is empty.
                        mRootView.showBankList(o);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the references this class holds are cleared. loadBankList reads
        // mApplication, so it must not run after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
