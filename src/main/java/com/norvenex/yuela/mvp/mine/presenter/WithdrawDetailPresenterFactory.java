/*
 * Produces a new WithdrawDetailPresenter per get(), taking a WithdrawDetailModel2 and a
 * WithdrawDetailModule for its constructor and four app-wide objects for its fields. The fields
 * are filled in a second step after construction, so the presenter's constructor must not depend
 * on errorHandler, application, imageLoader or appManager. Providers are stored once and read
 * again on every call, so the factory itself holds no presenter state.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModel2;
import com.norvenex.yuela.mvp.mine.contract.WithdrawDetailModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for WithdrawDetailPresenter: the model and view go to the constructor, the others into its
 * injected fields.
 */
public final class WithdrawDetailPresenterFactory implements Factory<WithdrawDetailPresenter> {
    private final Provider<WithdrawDetailModel2> modelProvider;

    /**
     * Supplies the constructor's second argument, typed WithdrawDetailModule.
     */
    private final Provider<WithdrawDetailModule> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public WithdrawDetailPresenterFactory(Provider<WithdrawDetailModel2> modelProvider, Provider<WithdrawDetailModule> viewProvider,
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
    public WithdrawDetailPresenter get() {
        // If a provider throws here, nothing has been assigned yet, so no half-built presenter is
        // left behind.
        WithdrawDetailPresenter instance = new WithdrawDetailPresenter(modelProvider.get(), viewProvider.get());
        // These are post-construction writes, and each one makes a fresh provider call.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Equivalent to the constructor, offered as a static entry point; it adds no caching.
     */
    public static WithdrawDetailPresenterFactory create(Provider<WithdrawDetailModel2> modelProvider, Provider<WithdrawDetailModule> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WithdrawDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
