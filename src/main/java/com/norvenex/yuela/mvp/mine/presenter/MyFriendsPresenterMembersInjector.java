package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injectors for {@link MyFriendsPresenter}.
 */
public final class MyFriendsPresenterMembersInjector implements MembersInjector<MyFriendsPresenter> {
    /**
     * Each injector writes one field directly, so the presenter fields must stay non-private and
     * in this package; a later call overwrites the earlier value, and a null argument is stored as
     * given.
     */
    public static void injectErrorHandler(MyFriendsPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(MyFriendsPresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * The image loader is stored in the field named mImageLoader.
     */
    public static void injectImageLoader(MyFriendsPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MyFriendsPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(MyFriendsPresenter instance) {
    }
}
