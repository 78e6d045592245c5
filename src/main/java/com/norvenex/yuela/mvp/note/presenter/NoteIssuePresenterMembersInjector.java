package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes dependencies directly into NoteIssuePresenter fields. A later call replaces the earlier
 * value, and null is stored as given.
 */
public final class NoteIssuePresenterMembersInjector implements dagger.MembersInjector<NoteIssuePresenter> {
    public static void injectErrorHandler(NoteIssuePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Sets the application field on the instance.
     */
    public static void injectApplication(NoteIssuePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(NoteIssuePresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Stores the app manager in the appManager field.
     */
    public static void injectAppManager(NoteIssuePresenter instance, f appManager) {
        instance.appManager = appManager;
    }
}
