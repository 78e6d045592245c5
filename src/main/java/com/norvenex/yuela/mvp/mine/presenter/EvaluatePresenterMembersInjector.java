/*
 * Supplies the static field setters that EvaluatePresenterFactory uses after constructing an
 * EvaluatePresenter, one per framework dependency, each storing its argument in the presenter's
 * field of the same name.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injectors for {@link EvaluatePresenter}.
 */
public final class EvaluatePresenterMembersInjector implements MembersInjector<EvaluatePresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(EvaluatePresenter instance) {
    }

    /**
     * The assignment reaches the field directly, so errorHandler must be visible within this
     * package; a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(EvaluatePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(EvaluatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(EvaluatePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(EvaluatePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
