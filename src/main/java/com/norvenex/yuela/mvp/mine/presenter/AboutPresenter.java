/*
 * Pairs an AboutViewContract view with an AboutModelContract model through BasePresenter and adds
 * no requests or view calls of its own.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.AboutModelContract;
import com.norvenex.yuela.mvp.mine.contract.AboutViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The four service fields have no initializer and the constructor does not set them, so they stay
 * null unless something outside this class assigns them.
 */
public class AboutPresenter extends BasePresenter<AboutModelContract, AboutViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AboutPresenter(AboutModelContract model, AboutViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Only runs BasePresenter's teardown and clears none of this class's own fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
