/*
 * Writes the four shared collaborators of a SureInfoPresenter through static setters, which
 * SureInfoPresenter_Factory invokes in sequence after building the presenter. injectMembers leaves
 * the instance untouched.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SureInfoPresenter_MembersInjector implements dagger.MembersInjector<SureInfoPresenter> {

    /**
     * This is a straight assignment with no check: null is stored, and a second call overwrites
     * the first.
     */
    public static void injectErrorHandler(SureInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SureInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SureInfoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * This is the last setter call the factory makes for a SureInfoPresenter.
     */
    public static void injectAppManager(SureInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(SureInfoPresenter instance) {
    }
}
