/*
 * Exposes one static setter per shared SuccessPresenter field, each a direct assignment, for the
 * code that builds the presenter to call after construction. injectMembers itself assigns nothing.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuccessPresenter_MembersInjector implements dagger.MembersInjector<SuccessPresenter> {

    /**
     * There are no argument checks: a null value is stored, and a later call replaces the earlier
     * one.
     */
    public static void injectErrorHandler(SuccessPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SuccessPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SuccessPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Sets the app manager field alone, like its three sibling setters.
     */
    public static void injectAppManager(SuccessPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(SuccessPresenter instance) {
    }
}
