package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes injected dependencies into an existing NoteCompliantTypePresenter. Method names and
 * target fields differ: the image-loader value lands in cache and the app manager lands in
 * repositoryManager.
 */
public final class NoteCompliantTypePresenterMembersInjector {
    public static void injectErrorHandler(NoteCompliantTypePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NoteCompliantTypePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The value is assigned to the field named cache.
     */
    public static void injectImageLoader(NoteCompliantTypePresenter instance, ImageLoader cache) {
        instance.imageLoader = cache;
    }

    /**
     * The value is assigned to the field named repositoryManager.
     */
    public static void injectAppManager(NoteCompliantTypePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
