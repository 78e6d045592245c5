/*
 * Creates TodaySaleFragmentPresenter objects from six providers. get() builds the presenter from a
 * TodaySaleFragmentModel and a TodaySaleView, then lets TodaySaleFragmentPresenterMembersInjector
 * set the error handler, application, image loader and app manager. No presenter is kept, so every
 * get() call builds a new one and asks each provider once.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.model.TodaySaleFragmentModel;
import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodaySaleFragmentPresenterFactory implements Factory<TodaySaleFragmentPresenter> {
    /**
     * Stored once and used on every get(). Whether providers hand back shared or new objects is up
     * to whoever supplied them.
     */
    private final Provider<TodaySaleFragmentModel> modelProvider;

    private final Provider<TodaySaleView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TodaySaleFragmentPresenterFactory(
            Provider<TodaySaleFragmentModel> modelProvider,
            Provider<TodaySaleView> viewProvider,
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
    public TodaySaleFragmentPresenter get() {
        // The constructor receives only the model and view. The injected fields stay null until
        // the four injector calls below, so code run inside the constructor cannot use them.
        TodaySaleFragmentPresenter instance =
                new TodaySaleFragmentPresenter(modelProvider.get(), viewProvider.get());
        // Each call writes a separate field, so their order does not affect the fields of the
        // finished presenter. mApplication must be set before any request method runs, because
        // those methods read the stored authorization value through it.
        TodaySaleFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TodaySaleFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TodaySaleFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TodaySaleFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor. It passes the six providers through in the
     * same order.
     */
    public static TodaySaleFragmentPresenterFactory create(
            Provider<TodaySaleFragmentModel> modelProvider,
            Provider<TodaySaleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TodaySaleFragmentPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
