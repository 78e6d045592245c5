/*
 * Static setters that assign dependencies to the m-prefixed fields of an OrderAfterSalePresenter,
 * one field per method; OrderAfterSalePresenterFactory calls all four right after it constructs
 * the presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderAfterSalePresenterMembersInjector
        implements MembersInjector<OrderAfterSalePresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(OrderAfterSalePresenter instance) {
    }


    public static void setErrorHandler(OrderAfterSalePresenter instance, RxErrorHandler errorHandler){
       // The value, null included, is written without checks, and a repeated call overwrites the
       // previous one.
       instance.mErrorHandler = errorHandler;
    }

    public static void setApplication(OrderAfterSalePresenter instance, Application application){
       instance.mApplication = application;
    }

    /**
     * Here the ImageLoader value is stored in mImageLoader.
     */
    public static void setImageLoader(OrderAfterSalePresenter instance, ImageLoader imageLoader){
       instance.mImageLoader = imageLoader;
    }

    public static void setAppManager(OrderAfterSalePresenter instance, AppManager appManager){
       // Renaming these fields or making them private stops this class from compiling.
       instance.mAppManager = appManager;
    }
}
