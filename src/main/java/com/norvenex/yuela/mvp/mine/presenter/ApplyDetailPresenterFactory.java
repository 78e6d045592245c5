/*
 * Builds ApplyDetailPresenter objects from six providers. get passes the model and view values to
 * the constructor, then hands the other four values to ApplyDetailPresenterMembersInjector, which
 * writes them into the presenter's fields. Because those fields are set only after the constructor
 * returns, the constructor cannot rely on them. The static create method is an alternative to
 * calling the constructor directly.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.ApplyDetailModelContract;
import com.norvenex.yuela.mvp.mine.contract.ApplyDetailModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link ApplyDetailPresenter} instances and injects their framework dependencies.
 */
public final class ApplyDetailPresenterFactory implements Factory<ApplyDetailPresenter> {
    /**
     * The providers are stored once and queried anew on every get call, so whether presenters
     * share these objects depends on the providers themselves.
     */
    private final Provider<ApplyDetailModelContract> modelProvider;
    private final Provider<ApplyDetailModule> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ApplyDetailPresenterFactory(Provider<ApplyDetailModelContract> modelProvider,
            Provider<ApplyDetailModule> viewProvider,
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
    public ApplyDetailPresenter get() {
        // Java evaluates the two provider calls left to right, model before view. If any provider
        // call in this method throws, the half-built presenter is dropped and the exception
        // reaches the caller.
        ApplyDetailPresenter instance = new ApplyDetailPresenter(modelProvider.get(), viewProvider.get());
        // Four field writes follow the constructor in a fixed order: error handler, application,
        // image loader, app manager.
        ApplyDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ApplyDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ApplyDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ApplyDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Does the same as the public constructor and checks nothing, so a null provider is accepted
     * here and only fails when get calls it.
     */
    public static ApplyDetailPresenterFactory create(Provider<ApplyDetailModelContract> modelProvider,
            Provider<ApplyDetailModule> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ApplyDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
