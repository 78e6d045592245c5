/*
 * Checks an inviter code with the server and moves the user on to the confirmation screen when the
 * check passes. checkInviter builds the request from the code and runs it through the shared
 * scheduler and base-result transformers. On success it hands the result to the next screen
 * through a sticky event, not an intent extra. On failure the injected errorHandler gets the error
 * and no screen is opened.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.model.FillInviterModel;
import com.norvenex.yuela.mvp.main.contract.FillInviterView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.CheckInviterBean;
import com.norvenex.yuela.mvp.main.ui.activity.ConFirmInviterActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class FillInviterPresenter extends BasePresenter<FillInviterModel, FillInviterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FillInviterPresenter(FillInviterModel model, FillInviterView rootView) {
        super(model, rootView);
    }

    /**
     * 校验邀请码
     */
    public void checkInviter(String code) {

        mModel.requestCheckInviter(RequestParamUtils.buildCheckInviter(application, code))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<CheckInviterBean>(errorHandler) {
                    @Override
                    public void onNext(CheckInviterBean baseResult) {
                        // The post is sticky, so a subscriber that registers later, such as one in
                        // the ConFirmInviterActivity started on the next line, still receives the
                        // "inviter_info" result. For that reason the post has to come before the
                        // activity is started.
                        EventBus.getDefault().postSticky(baseResult, "inviter_info");
                        ArmsUtils.startActivity(ConFirmInviterActivity.class);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
