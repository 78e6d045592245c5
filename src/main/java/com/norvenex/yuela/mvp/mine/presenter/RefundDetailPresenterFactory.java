/*
 * Builds RefundDetailPresenter objects: get hands the RefundDetailContract and RefundDetailView
 * values to the constructor, then sets four framework fields through
 * RefundDetailPresenterMembersInjector. All six values come from providers captured at
 * construction, and create simply wraps the constructor.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RefundDetailContract;
import com.norvenex.yuela.mvp.mine.contract.RefundDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link RefundDetailPresenter} instances and injects their framework dependencies.
 */
public final class RefundDetailPresenterFactory implements Factory<RefundDetailPresenter> {
    /**
     * Stored providers are queried on every get call; this factory caches no values, so sharing
     * between presenters depends on how each provider behaves.
     */
    private final Provider<RefundDetailContract> modelProvider;
    private final Provider<RefundDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RefundDetailPresenterFactory(Provider<RefundDetailContract> modelProvider,
            Provider<RefundDetailView> viewProvider,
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
    public RefundDetailPresenter get() {
        // The model is fetched first and the view second, following Java's left-to-right argument
        // order, and a new presenter results on every call.
        RefundDetailPresenter instance = new RefundDetailPresenter(modelProvider.get(), viewProvider.get());
        // These four setters run only after the constructor has returned, so the
        // RefundDetailPresenter constructor runs before this factory has set mErrorHandler,
        // mApplication, mImageLoader or mAppManager. If a provider throws midway, get fails and
        // the half-filled presenter is never returned.
        RefundDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RefundDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        RefundDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RefundDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * No validation takes place: null providers are stored like any other and only cause a
     * NullPointerException inside get.
     */
    public static RefundDetailPresenterFactory create(Provider<RefundDetailContract> modelProvider,
            Provider<RefundDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RefundDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
