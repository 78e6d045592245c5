/*
 * Connects the info-confirmation model and view through the MVPArms base presenter. It makes no
 * calls of its own, so all it contributes is wiring and teardown.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SureInfoContract;
import com.norvenex.yuela.mvp.mine.contract.SureInfoView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SureInfoPresenter extends BasePresenter<SureInfoContract, SureInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public SureInfoPresenter(SureInfoContract model, SureInfoView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Teardown is left entirely to the base presenter. None of the four fields are nulled
        // here.
        super.onDestroy();
    }

}
