/*
 * One static method per injected CustomPagePresenter field. CustomPagePresenterFactory.get() calls
 * all four of them after constructing the presenter.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills CustomPagePresenter's errorHandler, application, imageLoader and appManager fields.
 */
public final class CustomPagePresenterMembersInjector {

    /**
     * Direct field write, so a null argument is stored as is. The target field must stay
     * non-private and in this package for the assignment to compile.
     */
    public static void injectErrorHandler(CustomPagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CustomPagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CustomPagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CustomPagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
