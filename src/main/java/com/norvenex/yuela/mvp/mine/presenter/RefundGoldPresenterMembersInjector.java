/*
 * Static setters that place one dependency each into the m-prefixed fields of a
 * RefundGoldPresenter; RefundGoldPresenterFactory invokes all four of them after construction.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundGoldPresenterMembersInjector
        implements MembersInjector<RefundGoldPresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(RefundGoldPresenter instance) {
    }


    public static void setErrorHandler(RefundGoldPresenter instance, RxErrorHandler errorHandler){
       // Stores the argument as given, null included, and calling again replaces the value.
       instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(RefundGoldPresenter instance, Application application){
       instance.mApplication = application;
    }

    /**
     * The ImageLoader argument goes to mImageLoader.
     */
    public static void setImageLoader(RefundGoldPresenter instance, ImageLoader imageLoader){
       instance.mImageLoader = imageLoader;
    }

    public static void setAppManager(RefundGoldPresenter instance, AppManager appManager){
       // All four assignments compile only while these fields stay non-private and reachable from
       // this package.
       instance.mAppManager = appManager;
    }
}
