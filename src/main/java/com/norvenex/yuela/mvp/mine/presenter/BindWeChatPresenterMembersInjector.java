/*
 * Stores four shared services (an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager) into fields of a BindWeChatPresenter that already exists, with one static setter per
 * field.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindWeChatPresenterMembersInjector implements dagger.MembersInjector<BindWeChatPresenter> {
    /**
     * A plain write with no null check, so a second call replaces the stored handler. The field
     * must stay accessible to this class, or these setters stop compiling.
     */
    public static void injectErrorHandler(BindWeChatPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(BindWeChatPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(BindWeChatPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(BindWeChatPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(BindWeChatPresenter instance) {
    }
}
