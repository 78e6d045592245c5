package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injectors for {@link NewUserPackagePresenter}.
 */
public final class NewUserPackagePresenterMembersInjector implements MembersInjector<NewUserPackagePresenter> {
    /**
     * Each injector writes one field directly, so the presenter fields must stay non-private and
     * in this package; a later call overwrites the earlier value, and a null argument is stored as
     * given.
     */
    public static void injectErrorHandler(NewUserPackagePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(NewUserPackagePresenter instance, Application application) {
        instance.mApplication = application;
    }

    /**
     * The image loader is stored in the field named mImageLoader.
     */
    public static void injectImageLoader(NewUserPackagePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(NewUserPackagePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(NewUserPackagePresenter instance) {
    }
}
