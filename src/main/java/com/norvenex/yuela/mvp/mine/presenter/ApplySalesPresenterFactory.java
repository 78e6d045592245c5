/*
 * Supplies ApplySalesPresenter objects to Dagger through the Factory interface. The six providers
 * passed to the constructor or to create are kept unchanged in final fields, and they are the
 * factory's only state. Each get call asks every provider exactly once and builds the presenter
 * from the model and view values. It then writes the error handler, application, ImageLoader value
 * and app manager into the presenter through the static setters of
 * ApplySalesPresenterMembersInjector.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.ApplySalesModelContract;
import com.norvenex.yuela.mvp.mine.contract.ApplySalesModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplySalesPresenterFactory implements Factory<ApplySalesPresenter> {
    private final Provider<ApplySalesModelContract> modelProvider;
    /**
     * The ApplySalesModule value fills the presenter's second, view constructor parameter.
     */
    private final Provider<ApplySalesModule> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ApplySalesPresenterFactory(
            Provider<ApplySalesModelContract> model,
            Provider<ApplySalesModule> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Nothing is checked here, so a null provider fails only later, with a
        // NullPointerException on the first get.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static ApplySalesPresenterFactory create(
            Provider<ApplySalesModelContract> model,
            Provider<ApplySalesModule> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new ApplySalesPresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public ApplySalesPresenter get() {
        // Arguments are evaluated left to right, so the model provider is queried before the view
        // provider.
        ApplySalesPresenter applySalesPresenter =
                new ApplySalesPresenter(modelProvider.get(), viewProvider.get());
        // If any provider throws, the exception leaves get and the partly filled presenter is
        // never returned.
        ApplySalesPresenterMembersInjector.setErrorHandler(
                applySalesPresenter, errorHandlerProvider.get());
        ApplySalesPresenterMembersInjector.setApplication(applySalesPresenter, applicationProvider.get());
        ApplySalesPresenterMembersInjector.setImageLoader(applySalesPresenter, imageLoaderProvider.get());
        ApplySalesPresenterMembersInjector.setAppManager(applySalesPresenter, appManagerProvider.get());
        return applySalesPresenter;
    }
}
