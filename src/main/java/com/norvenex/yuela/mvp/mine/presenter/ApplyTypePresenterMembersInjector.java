/*
 * Static setters that each assign one dependency directly to a field of an ApplyTypePresenter;
 * ApplyTypePresenterFactory calls them right after it constructs the presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyTypePresenterMembersInjector implements MembersInjector<ApplyTypePresenter> {
    /** Nothing to inject through the instance: the factory calls the static setters. */
    @Override
    public void injectMembers(ApplyTypePresenter instance) {
    }


    public static void setErrorHandler(ApplyTypePresenter instance, RxErrorHandler errorHandler){
       // The value is stored as given, null included, and a later call overwrites it.
       instance.errorHandler = errorHandler;
    }

    public static void setApplication(ApplyTypePresenter instance, Application application){
       // These writes compile only while the presenter's fields stay visible to this class, so
       // making one private breaks the setter.
       instance.application = application;
    }

    /**
     * The ImageLoader argument is kept in imageLoader.
     */
    public static void setImageLoader(ApplyTypePresenter instance, ImageLoader imageLoader){
       instance.imageLoader = imageLoader;
    }

    public static void setAppManager(ApplyTypePresenter instance, AppManager appManager){
       instance.appManager = appManager;
    }
}
