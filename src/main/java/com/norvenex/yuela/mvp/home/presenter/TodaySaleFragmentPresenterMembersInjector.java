/*
 * Assigns the four injected fields of TodaySaleFragmentPresenter, which
 * TodaySaleFragmentPresenterFactory.get() calls after construction.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodaySaleFragmentPresenterMembersInjector {

    /**
     * Writes the presenter's package-private mErrorHandler directly, with no null check. Making
     * that field private would stop this from compiling.
     */
    public static void injectErrorHandler(TodaySaleFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(TodaySaleFragmentPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(TodaySaleFragmentPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(TodaySaleFragmentPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
