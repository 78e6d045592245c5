/*
 * Wires a NoteFindPresenter. get() reads the NoteFindApi and NoteFindView providers for the
 * constructor, then reads four more providers and passes each value to
 * NoteFindPresenterMembersInjector, which stores it on the new presenter. The factory stores only
 * its providers and creates a new presenter on each request.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteFindApi;
import com.norvenex.yuela.mvp.note.contract.NoteFindView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Usable anywhere Dagger expects a Provider of NoteFindPresenter, since dagger.internal.Factory
 * extends that interface.
 */
public final class NoteFindPresenterFactory implements dagger.internal.Factory<NoteFindPresenter> {
    private final javax.inject.Provider<NoteFindApi> modelProvider;
    private final javax.inject.Provider<NoteFindView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Assigns the providers without calling or checking them, so building the factory cannot fail
     * even if a dependency cannot be created yet.
     */
    public NoteFindPresenterFactory(javax.inject.Provider<NoteFindApi> modelProvider, javax.inject.Provider<NoteFindView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static NoteFindPresenterFactory create(javax.inject.Provider<NoteFindApi> modelProvider, javax.inject.Provider<NoteFindView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NoteFindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NoteFindPresenter get() {
        // Model and view must be available at construction time; the other four dependencies are
        // set only after the constructor returns.
        NoteFindPresenter instance = new NoteFindPresenter(modelProvider.get(), viewProvider.get());
        NoteFindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteFindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteFindPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // If any provider throws, the exception propagates out of get() before the return, and the
        // presenter built so far is discarded.
        NoteFindPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
