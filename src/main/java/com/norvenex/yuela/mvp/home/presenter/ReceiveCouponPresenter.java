/*
 * Connects a ReceiveCouponContract model with a ReceiveCouponModule view through BasePresenter and
 * adds no requests of its own; its four fields are never read here.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.ReceiveCouponContract;
import com.norvenex.yuela.mvp.home.contract.ReceiveCouponModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ReceiveCouponPresenter extends BasePresenter<ReceiveCouponContract, ReceiveCouponModule> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public ReceiveCouponPresenter(ReceiveCouponContract model, ReceiveCouponModule rootView) {
        super(model, rootView);
    }

    /**
     * Only the base cleanup runs; unlike the other presenters, no field is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
