/*
 * Assigns an RxErrorHandler, the Application, an ImageLoader and an AppManager into same-named
 * fields of an existing SettlePresenter. SettlePresenterFactory calls these right after
 * construction.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlePresenterMembersInjector implements dagger.MembersInjector<SettlePresenter> {
    /**
     * Stores the value as given, with no null check; a repeat call replaces the earlier handler.
     */
    public static void injectErrorHandler(SettlePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SettlePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SettlePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SettlePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(SettlePresenter instance) {
    }
}
