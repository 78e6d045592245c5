/*
 * Assigns four shared services (error handler, Application, image loader, app manager) into fields
 * of a LogisticsListPresenter. LogisticsListPresenterFactory calls the setters once each, right
 * after it constructs the presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsListPresenterMembersInjector implements dagger.MembersInjector<LogisticsListPresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(LogisticsListPresenter instance) {
    }

    /**
     * Stores the handler as given, with no null check; a later call overwrites it.
     */
    public static void injectErrorHandler(LogisticsListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LogisticsListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LogisticsListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LogisticsListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
