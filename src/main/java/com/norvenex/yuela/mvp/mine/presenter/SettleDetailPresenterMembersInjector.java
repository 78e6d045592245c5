/*
 * Writes four shared services into an already built SettleDetailPresenter, one static setter per
 * field. The fields must remain accessible to this class for the setters to compile.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettleDetailPresenterMembersInjector implements dagger.MembersInjector<SettleDetailPresenter> {
    /**
     * A plain assignment with no null check; calling it again overwrites the stored handler.
     */
    public static void injectErrorHandler(SettleDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SettleDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SettleDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SettleDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(SettleDetailPresenter instance) {
    }
}
