/*
 * Writes FeedBackListPresenter's errorHandler, application, imageLoader and appManager, one field
 * per static method, each assigning the value as given with no checks.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters of FeedBackListPresenter's injected fields, for FeedBackListPresenterFactory.
 */
public final class FeedBackListPresenterMembersInjector implements MembersInjector<FeedBackListPresenter> {
    /**
     * Callers pass the presenter after construction; a later call overwrites an earlier value, and
     * a null value is stored as null.
     */
    public static void injectErrorHandler(FeedBackListPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }

    public static void injectApplication(FeedBackListPresenter instance, Application value) {
        instance.application = value;
    }

    public static void injectImageLoader(FeedBackListPresenter instance, ImageLoader value) {
        instance.imageLoader = value;
    }

    /**
     * appManager is independent of the other three fields, so the four setters can run in any
     * order.
     */
    public static void injectAppManager(FeedBackListPresenter instance, AppManager value) {
        instance.appManager = value;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(FeedBackListPresenter instance) {
    }
}
