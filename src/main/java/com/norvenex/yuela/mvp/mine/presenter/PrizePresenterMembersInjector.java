/*
 * Puts an error handler, the Application, an image loader and an app manager into the same-named
 * fields of an existing PrizePresenter. PrizePresenterFactory uses these setters right after
 * construction.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrizePresenterMembersInjector implements dagger.MembersInjector<PrizePresenter> {
    /**
     * Assigns the handler directly with no null check, so a second call replaces the first value.
     */
    public static void injectErrorHandler(PrizePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PrizePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PrizePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PrizePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(PrizePresenter instance) {
    }
}
