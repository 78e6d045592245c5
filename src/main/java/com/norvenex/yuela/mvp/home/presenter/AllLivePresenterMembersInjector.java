/*
 * Static setters that write straight into AllLivePresenter's fields. AllLivePresenterFactory.get()
 * calls them right after constructing the presenter.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills AllLivePresenter's errorHandler, application, imageLoader and appManager fields.
 */
public final class AllLivePresenterMembersInjector {

    /**
     * Plain assignment with no null check. It compiles only because this class shares the
     * presenter's package and the target field is not private.
     */
    public static void injectErrorHandler(AllLivePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AllLivePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AllLivePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AllLivePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
