/*
 * Holds the four field setters for NoteIssuePresenter; each static method assigns its argument to
 * one presenter field and returns nothing.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteIssuePresenterMembersInjector {
    /**
     * Direct field assignment with no null check; a null instance throws NullPointerException, and
     * a second call replaces the first value.
     */
    public static void injectErrorHandler(NoteIssuePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(NoteIssuePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(NoteIssuePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(NoteIssuePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
