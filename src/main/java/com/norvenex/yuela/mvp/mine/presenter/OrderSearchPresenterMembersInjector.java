/*
 * Writes an RxErrorHandler, the Application, an ImageLoader and an AppManager into same-named
 * fields of an OrderSearchPresenter. The fields must be accessible to this class for these static
 * setters to compile.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSearchPresenterMembersInjector implements dagger.MembersInjector<OrderSearchPresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(OrderSearchPresenter instance) {
    }

    /**
     * A bare assignment with no null check; a repeat call simply replaces the stored handler.
     */
    public static void injectErrorHandler(OrderSearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OrderSearchPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OrderSearchPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OrderSearchPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
