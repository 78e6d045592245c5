/*
 * Loads the user's identity attestation record, saves the card name to local preferences, and then
 * shows the record. The request reads the stored "authorization" value and passes through the
 * project's scheduling and base-result transformers. Failures go only to the shared handler.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.UserAttestInfoBean;
import com.norvenex.yuela.mvp.mine.contract.UserAttestInfoModel2;
import com.norvenex.yuela.mvp.mine.contract.UserAttestInfoView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserAttestInfoPresenter extends BasePresenter<UserAttestInfoModel2, UserAttestInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public UserAttestInfoPresenter(UserAttestInfoModel2 model, UserAttestInfoView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler and application are nulled after the base teardown, so later code in this
        // presenter cannot rely on either.
        this.errorHandler = null;
        this.application = null;
    }

    public void loadAttestInfo(){
        mModel.requestUserAttestInfo(DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<UserAttestInfoBean>(errorHandler) {
                    @Override
                    public void onNext(UserAttestInfoBean data) {
                        // The name is written under "user_attest_name" before the view is updated.
                        // Anything reading that preference after a successful load sees the new
                        // name, and a failed load leaves the old value in place.
                        DataHelper.setStringSF(application,"user_attest_name",data.getId_card_name());
                        mRootView.showAttestInfo(data);
                    }
                });
    }
}
