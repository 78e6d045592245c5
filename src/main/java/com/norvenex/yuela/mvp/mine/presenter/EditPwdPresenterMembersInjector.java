/*
 * Assigns four framework objects to the m-prefixed fields of an EditPwdPresenter, one static
 * method per field, each a single assignment with no checks. The instance-level injectMembers at
 * the end does nothing, so only the static methods change the presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injectors for {@link EditPwdPresenter}.
 */
public final class EditPwdPresenterMembersInjector implements MembersInjector<EditPwdPresenter> {
    /**
     * Calling this with a null instance throws NullPointerException, and repeated calls overwrite
     * mErrorHandler with the latest value.
     */
    public static void injectErrorHandler(EditPwdPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(EditPwdPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(EditPwdPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(EditPwdPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(EditPwdPresenter instance) {
    }
}
