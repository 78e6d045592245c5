/*
 * Writes four framework objects into the m-prefixed fields of a RefundDetailPresenter, one static
 * method per field, for RefundDetailPresenterFactory to call after construction; the overridden
 * injectMembers does nothing.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injectors for {@link RefundDetailPresenter}.
 */
public final class RefundDetailPresenterMembersInjector implements MembersInjector<RefundDetailPresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(RefundDetailPresenter instance) {
    }

    /**
     * Dereferencing the instance means a null instance throws NullPointerException, while a null
     * errorHandler is accepted and stored.
     */
    public static void injectErrorHandler(RefundDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(RefundDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(RefundDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(RefundDetailPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
