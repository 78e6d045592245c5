/*
 * Sets the framework fields of a SharePresenter in the shape of a Dagger members injector. Each
 * static method writes one field directly on the given instance, and ShareComponentImpl calls
 * them.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets SharePresenter's framework fields (in the shape of a Dagger-generated members injector);
 * ShareComponentImpl calls it.
 */
public final class SharePresenterMembersInjector implements dagger.MembersInjector<SharePresenter> {

    @Override
    public void injectMembers(SharePresenter instance) {
    }

    /**
     * Plain field writes with no checks: whatever is passed, null included, becomes the
     * presenter's value.
     */
    public static void injectMErrorHandler(SharePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectMApplication(SharePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectMImageLoader(SharePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectMAppManager(SharePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
