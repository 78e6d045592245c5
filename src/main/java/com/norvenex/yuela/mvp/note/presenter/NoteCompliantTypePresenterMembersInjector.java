package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes injected dependencies into an existing NoteCompliantTypePresenter. Each value lands in
 * the field its inject method names.
 */
public final class NoteCompliantTypePresenterMembersInjector {
    public static void injectErrorHandler(NoteCompliantTypePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NoteCompliantTypePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The value is assigned to the field named imageLoader.
     */
    public static void injectImageLoader(NoteCompliantTypePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The value is assigned to the field named appManager.
     */
    public static void injectAppManager(NoteCompliantTypePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
