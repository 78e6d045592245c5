/*
 * Creates a RedEnvelopePresenter per get call from a RedEnvelopeContract model and a
 * RedEnvelopeModule view. It then fills the error handler, application, image loader and app
 * manager via static setters on RedEnvelopePresenterMembersInjector. The six providers are fixed
 * at construction, and each is consulted again on every call.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeContract;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedEnvelopePresenter_Factory implements dagger.internal.Factory<RedEnvelopePresenter> {
    /**
     * These stay unresolved until get; storing providers defers every lookup to the time the
     * presenter is created.
     */
    private final javax.inject.Provider<RedEnvelopeContract> modelProvider;
    private final javax.inject.Provider<RedEnvelopeModule> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Takes the providers as given; a null is not rejected here and fails later in get.
     */
    public RedEnvelopePresenter_Factory(
            javax.inject.Provider<RedEnvelopeContract> modelProvider,
            javax.inject.Provider<RedEnvelopeModule> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider       = modelProvider;
        this.viewProvider  = viewProvider;
        this.errorHandlerProvider   = errorHandlerProvider;
        this.applicationProvider    = applicationProvider;
        this.imageLoaderProvider    = imageLoaderProvider;
        this.appManagerProvider     = appManagerProvider;
    }

    /**
     * Static wrapper that forwards straight to the constructor.
     */
    public static RedEnvelopePresenter_Factory create(
            javax.inject.Provider<RedEnvelopeContract> modelProvider,
            javax.inject.Provider<RedEnvelopeModule> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new RedEnvelopePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RedEnvelopePresenter get() {
        // The model provider is called before the view provider because of left-to-right argument
        // evaluation, and a throw stops everything that follows.
        RedEnvelopePresenter instance = new RedEnvelopePresenter(modelProvider.get(), viewProvider.get());
        // These setter calls run on an already constructed object, so the constructor body cannot
        // use these values.
        RedEnvelopePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RedEnvelopePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        RedEnvelopePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RedEnvelopePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Each call yields a distinct presenter, and the factory retains nothing.
        return instance;
    }
}
