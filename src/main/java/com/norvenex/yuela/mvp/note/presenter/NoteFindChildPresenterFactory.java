/*
 * Creates NoteFindChildPresenter instances for Dagger in two stages. Constructor injection
 * supplies the NoteFindChildApi model and NoteFindChildView view, then
 * NoteFindChildPresenterMembersInjector injects the RxErrorHandler, Application, ImageLoader and
 * AppManager into fields. All six dependencies come from providers fixed at construction, and
 * every get() builds a separate presenter.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteFindChildApi;
import com.norvenex.yuela.mvp.note.contract.NoteFindChildView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are final, so a factory is bound to one set of providers for its whole life.
 */
public final class NoteFindChildPresenterFactory implements dagger.internal.Factory<NoteFindChildPresenter> {
    private final javax.inject.Provider<NoteFindChildApi> modelProvider;
    private final javax.inject.Provider<NoteFindChildView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public NoteFindChildPresenterFactory(javax.inject.Provider<NoteFindChildApi> modelProvider, javax.inject.Provider<NoteFindChildView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method that just wraps the constructor.
     */
    public static NoteFindChildPresenterFactory create(javax.inject.Provider<NoteFindChildApi> modelProvider, javax.inject.Provider<NoteFindChildView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NoteFindChildPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NoteFindChildPresenter get() {
        // Nothing is cached: calling get() twice calls each of the six providers twice and yields
        // two distinct presenters.
        NoteFindChildPresenter instance = new NoteFindChildPresenter(modelProvider.get(), viewProvider.get());
        // Field injection order is errorHandler, application, imageLoader, appManager; if a
        // provider throws, the later fields stay unset and no presenter is returned.
        NoteFindChildPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteFindChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteFindChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteFindChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The caller receives the only reference; the factory keeps none.
        return instance;
    }
}
