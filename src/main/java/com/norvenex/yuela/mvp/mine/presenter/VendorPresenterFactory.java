/*
 * Supplies VendorPresenter instances through Dagger's Factory interface. Its state is six final
 * providers, set by the constructor or by create. On each get call the VendorContract and
 * VendorView values construct the presenter. After that, VendorPresenterMembersInjector's static
 * setters write in the error handler, application, ImageLoader and app manager values.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.VendorContract;
import com.norvenex.yuela.mvp.mine.contract.VendorView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VendorPresenterFactory implements Factory<VendorPresenter> {
    /**
     * Supplies the presenter's first constructor argument.
     */
    private final Provider<VendorContract> modelProvider;
    private final Provider<VendorView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public VendorPresenterFactory(
            Provider<VendorContract> model,
            Provider<VendorView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // There are no null checks here, so a null provider fails with a NullPointerException when
        // get runs.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static VendorPresenterFactory create(
            Provider<VendorContract> model,
            Provider<VendorView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // A static shortcut to the constructor with matching argument order.
        return new VendorPresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public VendorPresenter get() {
        VendorPresenter vendorPresenter =
                new VendorPresenter(modelProvider.get(), viewProvider.get());
        // A throwing provider here or below ends get with its exception, and the built presenter
        // is discarded.
        VendorPresenterMembersInjector.setErrorHandler(vendorPresenter, errorHandlerProvider.get());
        VendorPresenterMembersInjector.setApplication(vendorPresenter, applicationProvider.get());
        VendorPresenterMembersInjector.setImageLoader(vendorPresenter, imageLoaderProvider.get());
        VendorPresenterMembersInjector.setAppManager(vendorPresenter, appManagerProvider.get());
        // The presenter is not stored, so each call returns a different object.
        return vendorPresenter;
    }
}
