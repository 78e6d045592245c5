/*
 * Offers static setters that write the error handler, application, image loader and app manager
 * into a RedEnvelopUserPresenter's m-prefixed fields. RedEnvelopUserPresenter_Factory calls them
 * in that order after construction.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedEnvelopUserPresenter_MembersInjector implements dagger.MembersInjector<RedEnvelopUserPresenter> {

    /**
     * This is an unchecked assignment: null is stored as given, and calling twice keeps only the
     * later value.
     */
    public static void injectErrorHandler(RedEnvelopUserPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(RedEnvelopUserPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(RedEnvelopUserPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * This is the last of the four writes in the factory's order.
     */
    public static void injectAppManager(RedEnvelopUserPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(RedEnvelopUserPresenter instance) {
    }
}
