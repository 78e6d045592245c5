/*
 * Static setters that place injected values into a NoteFindChildPresenter's fields, one field per
 * method, with no validation.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Final and stateless; its methods only touch the presenter passed in, and a later call replaces
 * any value an earlier call stored.
 */
public final class NoteFindChildPresenterMembersInjector {
    public static void injectErrorHandler(NoteFindChildPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NoteFindChildPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(NoteFindChildPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(NoteFindChildPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
