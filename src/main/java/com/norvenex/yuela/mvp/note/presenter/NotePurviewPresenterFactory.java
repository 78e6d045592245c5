/*
 * Constructs NotePurviewPresenter instances in two stages. A NotePurviewContract model and a
 * NotePurviewModule value go to the constructor, then NotePurviewPresenterMembersInjector sets the
 * error handler, Application, image loader and AppManager fields. Every get() creates a new
 * presenter and calls each stored provider again.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NotePurviewContract;
import com.norvenex.yuela.mvp.note.contract.NotePurviewModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePurviewPresenterFactory implements dagger.internal.Factory<NotePurviewPresenter> {
    private final javax.inject.Provider<NotePurviewContract> modelProvider;
    /**
     * Named viewProvider, yet it yields NotePurviewModule; the value is passed as the
     * constructor's second argument.
     */
    private final javax.inject.Provider<NotePurviewModule> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers untouched; none is called until get().
     */
    public NotePurviewPresenterFactory(javax.inject.Provider<NotePurviewContract> modelProvider, javax.inject.Provider<NotePurviewModule> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new factory over the given providers, same as the constructor.
     */
    public static NotePurviewPresenterFactory create(javax.inject.Provider<NotePurviewContract> modelProvider, javax.inject.Provider<NotePurviewModule> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NotePurviewPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NotePurviewPresenter get() {
        // The model and the NotePurviewModule value are requested in that order, left to right,
        // before any field value.
        NotePurviewPresenter instance = new NotePurviewPresenter(modelProvider.get(), viewProvider.get());
        // If a provider throws during these four calls, the exception escapes get() and the
        // half-built presenter is dropped.
        NotePurviewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NotePurviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NotePurviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NotePurviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // All four fields have been assigned by the time the caller receives the presenter.
        return instance;
    }
}
