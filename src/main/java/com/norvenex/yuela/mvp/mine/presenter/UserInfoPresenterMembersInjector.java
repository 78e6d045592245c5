/*
 * Contains the four static setters that UserInfoPresenterFactory invokes after constructing a
 * UserInfoPresenter, each writing one argument into the field of the same name; injectMembers has
 * an empty body.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injectors for {@link UserInfoPresenter}.
 */
public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
    /**
     * The field is written directly, so it must be visible from this package; a null instance
     * raises NullPointerException.
     */
    public static void injectErrorHandler(UserInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(UserInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UserInfoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(UserInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(UserInfoPresenter instance) {
    }
}
