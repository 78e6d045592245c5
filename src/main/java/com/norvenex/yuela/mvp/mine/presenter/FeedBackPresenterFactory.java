/*
 * Gives Dagger a fresh FeedBackPresenter per get(): the FeedBackModel2 and FeedBackView values go
 * through the constructor, then errorHandler, application, imageLoader and appManager are set
 * straight on the instance. The factory keeps only the six providers and reads each once per
 * get(), so any sharing of those values is decided where the providers are bound.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.FeedBackModel2;
import com.norvenex.yuela.mvp.mine.contract.FeedBackView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FeedBackPresenter: the model and view go to the constructor, the others into its
 * injected fields.
 */
public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
    /**
     * These two providers serve the constructor; the four below them serve field writes.
     */
    private final Provider<FeedBackModel2> modelProvider;

    private final Provider<FeedBackView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public FeedBackPresenterFactory(Provider<FeedBackModel2> modelProvider, Provider<FeedBackView> viewProvider,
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
    public FeedBackPresenter get() {
        // Construction happens first, so the constructor sees the four fields before this factory
        // has written them.
        FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        // The instance is returned only after all four fields are set, so callers of get() receive
        // it fully wired.
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static FeedBackPresenterFactory create(Provider<FeedBackModel2> modelProvider, Provider<FeedBackView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Static form of the constructor with the same six providers in the same order.
        return new FeedBackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
