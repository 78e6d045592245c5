/*
 * Holds one static setter per shared presenter field, each writing the given value straight into
 * an AccountBindPresenter. AccountBindPresenter_Factory calls them right after construction, and
 * the empty injectMembers leaves every field as it was.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBindPresenter_MembersInjector implements dagger.MembersInjector<AccountBindPresenter> {

    /**
     * There is no check on either argument: a null instance throws NullPointerException, and a
     * null handler is stored as is.
     */
    public static void injectErrorHandler(AccountBindPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountBindPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountBindPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountBindPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(AccountBindPresenter instance) {
    }
}
