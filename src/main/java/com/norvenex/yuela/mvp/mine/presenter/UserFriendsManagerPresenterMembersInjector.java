/*
 * Provides the static setters that UserFriendsManagerPresenterFactory calls after creating a
 * UserFriendsManagerPresenter. Each setter copies one framework object into the presenter field of
 * the same name without checks. The empty injectMembers changes nothing.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injectors for {@link UserFriendsManagerPresenter}.
 */
public final class UserFriendsManagerPresenterMembersInjector implements MembersInjector<UserFriendsManagerPresenter> {
    /**
     * A null instance throws NullPointerException; a null errorHandler is stored as is, and a
     * repeated call overwrites the field.
     */
    public static void injectErrorHandler(UserFriendsManagerPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(UserFriendsManagerPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UserFriendsManagerPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(UserFriendsManagerPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(UserFriendsManagerPresenter instance) {
    }
}
