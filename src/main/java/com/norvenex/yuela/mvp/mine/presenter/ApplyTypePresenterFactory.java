/*
 * Creates ApplyTypePresenter instances on demand for Dagger. The factory holds six final Provider
 * references and nothing else, so one factory can serve any number of get calls. A call reads the
 * model and view providers to construct the presenter. It then reads the error handler,
 * application, ImageLoader and app manager providers in that order and stores each value with the
 * matching static setter of ApplyTypePresenterMembersInjector.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.ApplyTypeModelContract;
import com.norvenex.yuela.mvp.mine.contract.ApplyTypeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyTypePresenterFactory implements Factory<ApplyTypePresenter> {
    private final Provider<ApplyTypeModelContract> modelProvider;
    private final Provider<ApplyTypeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ApplyTypePresenterFactory(
            Provider<ApplyTypeModelContract> model,
            Provider<ApplyTypeView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // The providers are stored without null checks, so a null one surfaces as a
        // NullPointerException inside get.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static ApplyTypePresenterFactory create(
            Provider<ApplyTypeModelContract> model,
            Provider<ApplyTypeView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // A static alias for the constructor with the same argument order, so either path yields
        // an equivalent factory.
        return new ApplyTypePresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public ApplyTypePresenter get() {
        // Left-to-right evaluation makes the model lookup happen before the view lookup.
        ApplyTypePresenter applyTypePresenter =
                new ApplyTypePresenter(modelProvider.get(), viewProvider.get());
        ApplyTypePresenterMembersInjector.setErrorHandler(
                applyTypePresenter, errorHandlerProvider.get());
        ApplyTypePresenterMembersInjector.setApplication(
                applyTypePresenter, applicationProvider.get());
        ApplyTypePresenterMembersInjector.setImageLoader(
                applyTypePresenter, imageLoaderProvider.get());
        ApplyTypePresenterMembersInjector.setAppManager(
                applyTypePresenter, appManagerProvider.get());
        // The factory keeps no reference to the returned presenter, so the caller alone owns it.
        return applyTypePresenter;
    }
}
