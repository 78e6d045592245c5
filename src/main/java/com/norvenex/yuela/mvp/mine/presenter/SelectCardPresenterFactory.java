/*
 * Creates a new SelectCardPresenter on every get(), pulling one value from each of six providers
 * that are stored at construction and not read before then. The presenter is built with the model
 * and view first. The error handler, application, image loader and app manager are written into
 * its fields afterwards, so its constructor runs while those four are still unset. The factory
 * keeps no presenter, so two get() calls give two separate objects.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.SelectCardContract;
import com.norvenex.yuela.mvp.mine.contract.SelectCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for SelectCardPresenter: the model and view go to the constructor, the others into its
 * injected fields.
 */
public final class SelectCardPresenterFactory implements Factory<SelectCardPresenter> {
    /**
     * Providers are kept exactly as passed; a null one shows up only as an exception when get()
     * reaches it.
     */
    private final Provider<SelectCardContract> modelProvider;

    private final Provider<SelectCardView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SelectCardPresenterFactory(Provider<SelectCardContract> modelProvider, Provider<SelectCardView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SelectCardPresenter get() {
        // The model is fetched before the view, and both before any field value.
        SelectCardPresenter instance = new SelectCardPresenter(modelProvider.get(), viewProvider.get());
        // From here on the presenter exists, so anything it needs from these four fields must wait
        // until after its constructor has returned.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Same result as the constructor; the static form adds no caching or checks.
     */
    public static SelectCardPresenterFactory create(Provider<SelectCardContract> modelProvider, Provider<SelectCardView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SelectCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
