/*
 * Holds the four static setters that RedemptionPresenterFactory calls after building a
 * RedemptionPresenter; each assigns one argument to the matching m-prefixed field and checks
 * nothing. injectMembers itself has an empty body.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injectors for {@link RedemptionPresenter}.
 */
public final class RedemptionPresenterMembersInjector implements MembersInjector<RedemptionPresenter> {
    /**
     * A null instance throws NullPointerException; a null errorHandler is stored unchanged, and a
     * second call replaces the earlier value.
     */
    public static void injectErrorHandler(RedemptionPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(RedemptionPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(RedemptionPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(RedemptionPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(RedemptionPresenter instance) {
    }
}
