/*
 * Connects the success-screen model and view through the MVPArms base presenter. It issues no
 * requests, so its only work is wiring and teardown.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SuccessModel2;
import com.norvenex.yuela.mvp.mine.contract.SuccessView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SuccessPresenter extends BasePresenter<SuccessModel2, SuccessView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public SuccessPresenter(SuccessModel2 model, SuccessView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Only the base teardown runs here. This presenter's own fields are not cleared, unlike in
        // the presenters that make network calls.
        super.onDestroy();
    }

}
