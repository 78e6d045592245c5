/*
 * Fills four NotePurviewPresenter fields, errorHandler, application, imageLoader and appManager,
 * each through its own static method that assigns the argument directly.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePurviewPresenterMembersInjector {
    /**
     * Accepts null values as they are; a null presenter throws NullPointerException, and repeated
     * calls keep only the latest value.
     */
    public static void injectErrorHandler(NotePurviewPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NotePurviewPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(NotePurviewPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(NotePurviewPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
