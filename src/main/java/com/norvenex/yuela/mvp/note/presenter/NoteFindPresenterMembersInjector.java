/*
 * Assigns dependencies to a NoteFindPresenter one field at a time, each static method writing its
 * argument directly into the matching field.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteFindPresenterMembersInjector {
    /**
     * The value is stored as passed, null included; a null instance throws NullPointerException at
     * the assignment.
     */
    public static void injectErrorHandler(NoteFindPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NoteFindPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(NoteFindPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(NoteFindPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
