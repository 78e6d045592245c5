/*
 * Assigns single dependencies to a FeedBackDetailPresenter: each static setter writes its argument
 * straight into the same-named field, and FeedBackDetailPresenterFactory invokes all four after
 * construction.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackDetailPresenterMembersInjector
        implements MembersInjector<FeedBackDetailPresenter> {

    public static void setErrorHandler(FeedBackDetailPresenter instance, RxErrorHandler errorHandler){
       // No checks are made, so a null value is stored as is and a second call simply replaces the
       // first.
       instance.errorHandler = errorHandler;
    }

    public static void setApplication(FeedBackDetailPresenter instance, Application application){
       instance.application = application;
    }

    /**
     * The ImageLoader argument lands in imageLoader.
     */
    public static void setImageLoader(FeedBackDetailPresenter instance, ImageLoader imageLoader){
       instance.imageLoader = imageLoader;
    }

    public static void setAppManager(FeedBackDetailPresenter instance, AppManager appManager){
       // The field must remain accessible from this class for the assignment to compile.
       instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(FeedBackDetailPresenter instance) {
    }
}
