/*
 * Submits bank card details, either as a first binding with name and id card number or as a change
 * of card, and acts on success. Both calls read the saved authorization string and build the body
 * with the same request-param builder. Each chain runs on view-bound threads, checks the base
 * result and sends errors to the error handler. Only a successful response reaches onNext, which
 * opens the success screen, posts an event bus notice and closes the current view. The two paths
 * differ in the success text and in the event tag they post.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.mvp.mine.contract.BindCardModelContract;
import com.norvenex.yuela.mvp.mine.contract.BindCardView;
import com.norvenex.yuela.mvp.mine.ui.activity.AttestActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SureInfoActivity;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class BindCardPresenter extends BasePresenter<BindCardModelContract, BindCardView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    AppManager mAppManager;

    public BindCardPresenter(BindCardModelContract model, BindCardView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * The order after success matters: the success screen opens, listeners hear
     * "refresh_user_info", then AttestActivity and SureInfoActivity are passed to AppManager
     * before the view's own killMyself() runs.
     */
    public void bindCard(String name, String idCardNo, String bankName, String bankCardNo) {
        // The token is read from shared preferences at call time, so the value saved when the user
        // taps submit is the one sent.
        mModel.requestBindBank(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildBindCard(mApplication, name, idCardNo, bankName, bankCardNo))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // The success screen starts from the application context, and its message
                        // comes from the server response rather than a fixed string.
                        SuccessActivity.start(mApplication, "提交成功", nullBean.getMessage());
                        // The payload is always true; subscribers key on the "refresh_user_info"
                        // tag.
                        EventBus.getDefault().post(true, "refresh_user_info");
                        AppManager.getAppManager().killActivity(AttestActivity.class);
                        AppManager.getAppManager().killActivity(SureInfoActivity.class);
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * Uses the same builder as bindCard, with the name and the id card number as empty strings, so
     * only the bank name and the bank card number are sent.
     */
    public void changeBankCard(String bankName, String bankCardNo) {
        mModel.requestChangeBankCard(DataHelper.getStringSF(mApplication, "authorization"),
                RequestParamUtils.buildBindCard(mApplication, "", "", bankName, bankCardNo))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<NullBean>(mErrorHandler) {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // Unlike bindCard, this success screen gets only a title, and no screen
                        // other than the current view is closed.
                        SuccessActivity.start(mApplication, "绑定成功");
                        // Posts under "refresh_attest_info" rather than "refresh_user_info", so
                        // only listeners on that tag refresh after a card change.
                        EventBus.getDefault().post(true, "refresh_attest_info");

                        mRootView.killMyself();
                    }
                });

    }
}
