package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The provider names here differ from the field names they fill: the image loader goes into
 * cacheHelper and the AppManager goes into activityHolder.
 */
public final class AllLivePresenterMembersInjector {

    public static void injectErrorHandler(AllLivePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AllLivePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AllLivePresenter instance, ImageLoader imageLoader) {
        instance.cacheHelper = imageLoader;
    }

    public static void injectAppManager(AllLivePresenter instance, AppManager appManager) {
        instance.activityHolder = appManager;
    }
}
