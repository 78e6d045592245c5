/*
 * Creates a FriendsDetailPresenter on each get() from six providers held since construction: the
 * FriendsDetailModel2 value and the FriendsDetailModule value are the constructor's arguments, and
 * the error handler, application, image loader and app manager are then assigned to its fields.
 * Nothing here is cached or checked, so a provider returning null passes that null straight
 * through.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.FriendsDetailModel2;
import com.norvenex.yuela.mvp.mine.contract.FriendsDetailModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FriendsDetailPresenter: the model and view go to the constructor, the others into its
 * injected fields.
 */
public final class FriendsDetailPresenterFactory implements Factory<FriendsDetailPresenter> {
    private final Provider<FriendsDetailModel2> modelProvider;

    /**
     * Supplies a FriendsDetailModule, the second constructor argument.
     */
    private final Provider<FriendsDetailModule> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public FriendsDetailPresenterFactory(Provider<FriendsDetailModel2> modelProvider, Provider<FriendsDetailModule> viewProvider,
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
    public FriendsDetailPresenter get() {
        // Model before view; if either provider throws, no presenter is returned and no field
        // provider is asked.
        FriendsDetailPresenter instance = new FriendsDetailPresenter(modelProvider.get(), viewProvider.get());
        // The four writes come after construction, so the constructor cannot see them set by this
        // factory.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static FriendsDetailPresenterFactory create(Provider<FriendsDetailModel2> modelProvider, Provider<FriendsDetailModule> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Builds the factory without resolving any provider, so bindings can be supplied before
        // their values exist.
        return new FriendsDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
