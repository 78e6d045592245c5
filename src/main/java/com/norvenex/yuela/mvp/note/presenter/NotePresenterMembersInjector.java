/*
 * Sets NotePresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields, one
 * static method per field, by direct assignment.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePresenterMembersInjector {
    /**
     * The method name drops the m prefix used by the field; stored values are not checked, so null
     * is accepted and later calls overwrite earlier ones.
     */
    public static void injectErrorHandler(NotePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(NotePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(NotePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(NotePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
