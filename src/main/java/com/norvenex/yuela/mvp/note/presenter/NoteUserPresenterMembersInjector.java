/*
 * Static setters for NoteUserPresenter: each assigns its argument to the field of the same name,
 * which must be visible within this package.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteUserPresenterMembersInjector {
    /**
     * No checks: null values are stored, a null presenter throws NullPointerException, and a later
     * call replaces an earlier value.
     */
    public static void injectErrorHandler(NoteUserPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NoteUserPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(NoteUserPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(NoteUserPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
