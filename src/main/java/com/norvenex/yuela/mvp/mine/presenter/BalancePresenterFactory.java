/*
 * Builds one BalancePresenter per get() call from six stored providers: the BalanceModel2 and
 * BalanceView values are handed to the constructor, after which the error handler, application,
 * image loader and app manager go into fields prefixed with m. Nothing is cached, so each call
 * queries all six providers again.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.BalanceModel2;
import com.norvenex.yuela.mvp.mine.contract.BalanceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BalancePresenter: the model and view go to the constructor, the others into its
 * injected fields.
 */
public final class BalancePresenterFactory implements Factory<BalancePresenter> {
    /**
     * The model provider is typed by BalanceModel2, which must be the type the presenter's
     * constructor takes first.
     */
    private final Provider<BalanceModel2> modelProvider;

    private final Provider<BalanceView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public BalancePresenterFactory(Provider<BalanceModel2> modelProvider, Provider<BalanceView> viewProvider,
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
    public BalancePresenter get() {
        // The presenter's constructor runs before any of the four m-fields below is assigned by
        // this factory.
        BalancePresenter instance = new BalancePresenter(modelProvider.get(), viewProvider.get());
        // Each write pulls a fresh value from its provider; a shared instance comes only from how
        // the provider was bound.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    public static BalancePresenterFactory create(Provider<BalanceModel2> modelProvider, Provider<BalanceView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Returns a new factory on each call; it keeps the providers and resolves none of them.
        return new BalancePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
