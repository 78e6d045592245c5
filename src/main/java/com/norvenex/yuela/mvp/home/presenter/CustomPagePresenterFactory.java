/*
 * Supplies CustomPagePresenter instances. get() pulls the model and view from their providers to
 * call the two-argument constructor, then runs the result through
 * CustomPagePresenterMembersInjector to set the other four dependencies. Every get() produces a
 * new presenter, and only the six providers are kept between calls.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.model.CustomPageModel;
import com.norvenex.yuela.mvp.home.contract.CustomPageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomPagePresenterFactory implements Factory<CustomPagePresenter> {
    /**
     * Final and assigned once. get() asks this provider again each time, so a provider that
     * returns new objects gives each presenter its own object.
     */
    private final Provider<CustomPageModel> modelProvider;

    private final Provider<CustomPageView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CustomPagePresenterFactory(
            Provider<CustomPageModel> modelProvider,
            Provider<CustomPageView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CustomPagePresenter get() {
        // Only the model and view go through the constructor. The rest are assigned afterwards, so
        // the constructor body cannot rely on the injected fields, which are unset at that point.
        CustomPagePresenter instance =
                new CustomPagePresenter(modelProvider.get(), viewProvider.get());
        // Each injector call writes a different field, so changing the order of these four calls
        // does not change the fields of the finished presenter.
        CustomPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CustomPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CustomPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CustomPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Forwards to the constructor with the same six providers in the same order.
     */
    public static CustomPagePresenterFactory create(
            Provider<CustomPageModel> modelProvider,
            Provider<CustomPageView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CustomPagePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
