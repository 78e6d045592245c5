/*
 * Turns six providers into a new RedEnvelopUserPresenter on every get call. The model and view
 * values go to the constructor. The remaining four go through
 * RedEnvelopUserPresenter_MembersInjector's static setters, which assign the presenter's
 * m-prefixed fields.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserContract;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedEnvelopUserPresenter_Factory implements dagger.internal.Factory<RedEnvelopUserPresenter> {
    /**
     * These are providers rather than values, so a later get can observe different objects if a
     * provider returns new ones.
     */
    private final javax.inject.Provider<RedEnvelopUserContract> modelProvider;
    private final javax.inject.Provider<RedEnvelopUserView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * No validation happens here: a null provider is accepted and throws NullPointerException at
     * get.
     */
    public RedEnvelopUserPresenter_Factory(
            javax.inject.Provider<RedEnvelopUserContract> modelProvider,
            javax.inject.Provider<RedEnvelopUserView> viewProvider,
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
     * Static alternative to the constructor with the same six parameters in the same order.
     */
    public static RedEnvelopUserPresenter_Factory create(
            javax.inject.Provider<RedEnvelopUserContract> modelProvider,
            javax.inject.Provider<RedEnvelopUserView> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new RedEnvelopUserPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RedEnvelopUserPresenter get() {
        // The model comes before the view because Java evaluates arguments left to right. If
        // either throws, there is no presenter and no later provider calls.
        RedEnvelopUserPresenter instance = new RedEnvelopUserPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set first and the app manager last. A throw partway through leaves
        // an unreturned presenter with only the earlier fields set.
        RedEnvelopUserPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RedEnvelopUserPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        RedEnvelopUserPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RedEnvelopUserPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Ownership passes to the caller, and the factory keeps no reference.
        return instance;
    }
}
