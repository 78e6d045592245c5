/*
 * Writes four shared services into an already built CollectPresenter, one static setter per field.
 * CollectPresenterFactory calls all four right after construction.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenterMembersInjector implements dagger.MembersInjector<CollectPresenter> {
    /**
     * A direct assignment with no check, so a null is stored as given and a repeat call overwrites
     * the previous handler.
     */
    public static void injectErrorHandler(CollectPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(CollectPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(CollectPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(CollectPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(CollectPresenter instance) {
    }
}
