/*
 * Static setters that assign one dependency each to the fields of a VendorPresenter;
 * VendorPresenterFactory calls all four after it has constructed the presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VendorPresenterMembersInjector implements MembersInjector<VendorPresenter> {

    public static void setErrorHandler(VendorPresenter instance, RxErrorHandler errorHandler){
       // Assigns the value unchecked, so null is stored as is and a later call overwrites it.
       instance.errorHandler = errorHandler;
    }

    public static void setApplication(VendorPresenter instance, Application application){
       instance.application = application;
    }

    /**
     * The ImageLoader value is kept in imageLoader.
     */
    public static void setImageLoader(VendorPresenter instance, ImageLoader imageLoader){
       instance.imageLoader = imageLoader;
    }

    public static void setAppManager(VendorPresenter instance, AppManager appManager){
       // These writes compile only while the fields stay visible to this class.
       instance.appManager = appManager;
    }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(VendorPresenter instance) {
    }
}
