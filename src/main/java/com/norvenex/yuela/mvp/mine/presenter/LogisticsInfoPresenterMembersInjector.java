/*
 * Provides static setters that place an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager into the same-named fields of a LogisticsInfoPresenter. Those fields must be
 * accessible to this class for the setters to compile.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsInfoPresenterMembersInjector implements dagger.MembersInjector<LogisticsInfoPresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(LogisticsInfoPresenter instance) {
    }

    /**
     * A plain field write with no null check; calling it again replaces the stored handler.
     */
    public static void injectErrorHandler(LogisticsInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LogisticsInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LogisticsInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LogisticsInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
