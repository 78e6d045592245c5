/*
 * Static setters for TodaySalePresenter's four injected fields, used by
 * TodaySalePresenterFactory.get() once the presenter exists.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodaySalePresenterMembersInjector {

    /**
     * Writes the package-private mErrorHandler directly. A null argument is stored as is.
     */
    public static void injectErrorHandler(TodaySalePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(TodaySalePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(TodaySalePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(TodaySalePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
