package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Maps the image loader to cacheHelper and the AppManager to activityHolder on
 * CustomPagePresenter.
 */
public final class CustomPagePresenterMembersInjector {

    public static void injectErrorHandler(CustomPagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CustomPagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CustomPagePresenter instance, ImageLoader imageLoader) {
        instance.cacheHelper = imageLoader;
    }

    public static void injectAppManager(CustomPagePresenter instance, AppManager appManager) {
        instance.activityHolder = appManager;
    }
}
