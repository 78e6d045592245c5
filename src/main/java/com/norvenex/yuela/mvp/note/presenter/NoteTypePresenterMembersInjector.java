/*
 * Writes injected values into a NoteTypePresenter's fields, one static method per field, each a
 * plain assignment with no checks.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTypePresenterMembersInjector {
    /**
     * The error handler goes into rxErrorHandler, not a field named errorHandler; a null value is
     * stored as is, and later calls overwrite it.
     */
    public static void injectErrorHandler(NoteTypePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(NoteTypePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(NoteTypePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(NoteTypePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
