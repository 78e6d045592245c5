package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes four fields of ApplySalesPresenter directly. Those fields must stay reachable from this
 * package. Null values are stored as given.
 */
public final class ApplySalesPresenterMembersInjector implements MembersInjector<ApplySalesPresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(ApplySalesPresenter instance) {
    }


    public static void setErrorHandler(ApplySalesPresenter instance, RxErrorHandler errorHandler){
       instance.errorHandler = errorHandler;
    }

    public static void setApplication(ApplySalesPresenter instance, Application application){
       instance.application = application;
    }

    /**
     * The ImageLoader value is stored in the field named imageLoader.
     */
    public static void setImageLoader(ApplySalesPresenter instance, ImageLoader imageLoader){
       instance.imageLoader = imageLoader;
    }

    public static void setAppManager(ApplySalesPresenter instance, AppManager appManager){
       instance.appManager = appManager;
    }
}
