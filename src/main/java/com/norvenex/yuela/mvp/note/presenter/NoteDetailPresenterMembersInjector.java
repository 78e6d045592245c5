/*
 * Writes one dependency into a NoteDetailPresenter per static method, assigning straight to a
 * field the presenter exposes within this package.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailPresenterMembersInjector {
    /**
     * No null checks: a null instance throws NullPointerException, a null value is simply stored,
     * and repeat calls overwrite the earlier value.
     */
    public static void injectErrorHandler(NoteDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NoteDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(NoteDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(NoteDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
