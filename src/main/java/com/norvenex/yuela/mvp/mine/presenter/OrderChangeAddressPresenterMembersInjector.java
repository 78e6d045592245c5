/*
 * Assigns OrderChangeAddressPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager,
 * one static method per field, each storing its argument unchanged; the instance method
 * injectMembers does nothing, so these static methods are the only way this class sets the fields.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters of OrderChangeAddressPresenter, called by its factory after construction.
 */
public final class OrderChangeAddressPresenterMembersInjector implements MembersInjector<OrderChangeAddressPresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(OrderChangeAddressPresenter instance) {
    }

    /**
     * Called with an already constructed presenter; calling again replaces the earlier value, and
     * null is stored as given.
     */
    public static void injectErrorHandler(OrderChangeAddressPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(OrderChangeAddressPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(OrderChangeAddressPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(OrderChangeAddressPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
