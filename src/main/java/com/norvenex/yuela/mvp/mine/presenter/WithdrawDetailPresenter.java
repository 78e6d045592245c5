/*
 * Serves the withdrawal-detail view with three requests that share one pattern. Each fetch reads
 * the stored "authorization" token and calls the model. It passes the Observable through the
 * RxUtils scheduler and base-result transformers, then forwards the emitted list to a matching
 * view method. The withdrawal and reward lists are paged with a fixed page size of 10, while
 * income statistics are fetched in a single call. The application and error handler must be set
 * before any fetch and are cleared in onDestroy.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModel2;
import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModule;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.IncomeStatisticsBean;
import com.norvenex.yuela.bean.RewardDetailBean;
import com.norvenex.yuela.bean.WithdrawalDetailBean;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 提现明细
 */
public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailModel2, WithdrawDetailModule> {

    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public WithdrawDetailPresenter(WithdrawDetailModel2 model, WithdrawDetailModule rootView) {
        super(model, rootView);
    }

    /**
     * 请求提现明细
     */
    public void fetchWithdrawals(int page) {
        // The token is looked up on each request rather than cached, so every page uses the token
        // stored at call time.
        String token = DataHelper.getStringSF(application, "authorization");
        // The page size is fixed at 10; page is passed through unchanged, so its numbering is set
        // by the caller and the model, not here.
        mModel.requestWithdrawal(token, page, 10).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils
                        .handleBaseResult
                                (application)).subscribe(new ErrorHandleSubscriber<List<WithdrawalDetailBean>>(errorHandler) {
            @Override
            public void onNext(List<WithdrawalDetailBean> list) {
                // The list goes to the view unchanged; this presenter neither checks for an empty
                // result nor merges pages.
                mRootView.showWithdrawalDetails(list);
            }
        });
    }

    /**
     * 心获取收益明细
     * @param page
     */
    public void fetchRewardDetails(int page){
        // Same token lookup as the other fetches; with a null application (after onDestroy) it
        // cannot read the stored value.
        String token = DataHelper.getStringSF(application, "authorization");
        // Same chain as fetchWithdrawals but against the reward endpoint, also with 10 items per
        // page.
        mModel.requestRewardDetail(token, page, 10).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils
                        .handleBaseResult
                                (application)).subscribe(new ErrorHandleSubscriber<List<RewardDetailBean>>(errorHandler) {
            @Override
            public void onNext(List<RewardDetailBean> list) {
                mRootView.showRewardDetails(list);
            }
        });
    }

    /**
     * 获取收益统计
     */
    public void fetchIncomeStatistics(){
        String token = DataHelper.getStringSF(application, "authorization");
        // Not paged: only the token is sent, and the whole statistics list goes to
        // showIncomeStatistics.
        mModel.requestIncomeStatistics(token).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils
                        .handleBaseResult
                                (application)).subscribe(new ErrorHandleSubscriber<List<IncomeStatisticsBean>>(errorHandler) {
            @Override
            public void onNext(List<IncomeStatisticsBean> list) {
                mRootView.showIncomeStatistics(list);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after BasePresenter's teardown, so any fetch started afterwards lacks both its
        // token source and its error subscriber's handler.
        this.errorHandler = null;
        this.application = null;

    }
}
