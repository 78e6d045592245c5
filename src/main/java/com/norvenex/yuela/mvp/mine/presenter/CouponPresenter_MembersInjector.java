/*
 * Writes the four shared collaborators into a CouponPresenter's m-prefixed fields through static
 * setters, which CouponPresenter_Factory calls in sequence after construction.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_MembersInjector implements dagger.MembersInjector<CouponPresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(CouponPresenter instance) {
    }


    /**
     * This is a direct field write with no validation: calling it again replaces the earlier
     * handler, and a null value is stored unchanged.
     */
    public static void injectErrorHandler(CouponPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(CouponPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(CouponPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    /**
     * This is the last setter the factory calls for a CouponPresenter.
     */
    public static void injectAppManager(CouponPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
