/*
 * Drives the withdrawal screen with two calls. fetchWithdraw loads the current withdrawal
 * information for the view. submitWithdrawal sends the card id and amounts through
 * RequestParamUtils.buildWithdrawal to the model. When that request emits, it opens
 * SuccessActivity, posts a refresh event on EventBus and tells the view that the withdrawal was
 * submitted. Both calls read the stored "authorization" token and need the application and error
 * handler set; onDestroy clears both.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchContract;
import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchModule;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.WithdrawFetchBean;
import com.norvenex.yuela.mvp.mine.ui.activity.SuccessActivity;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * @Description 提现
 */
public class WithdrawFetchPresenter extends BasePresenter<WithdrawFetchContract, WithdrawFetchModule> {

    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public WithdrawFetchPresenter(WithdrawFetchContract model, WithdrawFetchModule rootView) {
        super(model, rootView);
    }

    /**
     * 获取提现信息
     */
    public void fetchWithdraw() {
        String token = DataHelper.getStringSF(application, "authorization");
        // The result passes through the RxUtils scheduler and base-result transformers before
        // onNext hands it to showWithdrawInfo.
        mModel.requestWithdraw(token).compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult
                        (application)).subscribe(new ErrorHandleSubscriber<WithdrawFetchBean>(errorHandler) {
            @Override
            public void onNext(WithdrawFetchBean withdrawFetchBean) {
                mRootView.showWithdrawInfo(withdrawFetchBean);
            }
        });
    }

    /**
     * 请求提现
     */
    public void submitWithdrawal(String cardId, String amount, String actualAmount) {
        // Read at submit time, so the request carries whatever token is stored at that moment.
        String token = DataHelper.getStringSF(application, "authorization");

        // cardId, amount and actualAmount are passed on as strings without parsing or checks here;
        // buildWithdrawal combines them with the application into the second argument of
        // requestWithdrawalGold.
        mModel.requestWithdrawalGold(token, RequestParamUtils.buildWithdrawal(application,
                cardId, amount, actualAmount)).compose(
                RxUtils.applySchedulers(mRootView)).compose
                (RxUtils.handleBaseResult(application)).subscribe(new ErrorHandleSubscriber<NullBean>
                (errorHandler) {

            @Override
            public void onNext(NullBean nullBean) {
                // Started from the application context, with a fixed string and the message
                // carried in the returned NullBean.
                SuccessActivity.start(application, "提现申请已提交", nullBean.getMessage());
                // Posts the value true with the tag "refresh_withdrawal_view" on the default
                // EventBus, so subscribers registered under that tag are notified.
                EventBus.getDefault().post(true, "refresh_withdrawal_view");
                // Runs last, after the success screen has been started and the event posted.
                mRootView.onWithdrawalSubmitted();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; later submits would run with a null application and
        // error handler.
        this.errorHandler = null;
        this.application = null;
    }
}
