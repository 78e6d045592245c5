/*
 * Produces TodaySalePresenter instances. get() calls the constructor with a
 * TodaySaleFragmentModel2 and a TodaySaleView from their providers, then sets the remaining four
 * dependencies through TodaySalePresenterMembersInjector. Only the providers are stored, so each
 * get() yields a separate presenter.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.TodaySaleFragmentModel2;
import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodaySalePresenterFactory implements Factory<TodaySalePresenter> {
    /**
     * Final and set by the constructor. Every get() asks it again, so whether presenters share the
     * same model depends on this provider.
     */
    private final Provider<TodaySaleFragmentModel2> modelProvider;

    private final Provider<TodaySaleView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TodaySalePresenterFactory(
            Provider<TodaySaleFragmentModel2> modelProvider,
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
    public TodaySalePresenter get() {
        // Construction precedes injection, so the four injected fields are null while the
        // TodaySalePresenter constructor runs.
        TodaySalePresenter instance =
                new TodaySalePresenter(modelProvider.get(), viewProvider.get());
        // Each line fills a different field, so their order does not change the fields of the
        // finished object. All four must run before the presenter is used, since its actions read
        // mApplication, mErrorHandler and mAppManager.
        TodaySalePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TodaySalePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TodaySalePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TodaySalePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static creator that just calls the constructor with the same providers in the same order.
     */
    public static TodaySalePresenterFactory create(
            Provider<TodaySaleFragmentModel2> modelProvider,
            Provider<TodaySaleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TodaySalePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
