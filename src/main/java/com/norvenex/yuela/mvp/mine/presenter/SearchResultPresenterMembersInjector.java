/*
 * Sets SearchResultPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager, one
 * static method per field; each stores its argument as given, null included.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters of SearchResultPresenter's injected fields, for SearchResultPresenterFactory.
 */
public final class SearchResultPresenterMembersInjector implements MembersInjector<SearchResultPresenter> {
    /**
     * Expects a presenter already built; calling a setter again replaces the value it wrote
     * before.
     */
    public static void injectErrorHandler(SearchResultPresenter instance, RxErrorHandler value) {
        instance.mErrorHandler = value;
    }

    public static void injectApplication(SearchResultPresenter instance, Application value) {
        instance.mApplication = value;
    }

    public static void injectImageLoader(SearchResultPresenter instance, ImageLoader value) {
        instance.mImageLoader = value;
    }

    /**
     * The four setters touch separate fields, so their call order does not affect the result.
     */
    public static void injectAppManager(SearchResultPresenter instance, AppManager value) {
        instance.mAppManager = value;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(SearchResultPresenter instance) {
    }
}
