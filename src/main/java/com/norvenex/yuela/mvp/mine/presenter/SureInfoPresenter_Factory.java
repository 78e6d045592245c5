/*
 * Builds a new SureInfoPresenter on each get call. The model and view providers supply the
 * constructor arguments. The error handler, application, image loader and app manager providers
 * then supply values that SureInfoPresenter_MembersInjector's static setters assign one by one.
 * The factory stores only providers, never presenters.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SureInfoContract;
import com.norvenex.yuela.mvp.mine.contract.SureInfoModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SureInfoPresenter_Factory implements dagger.internal.Factory<SureInfoPresenter> {
    /**
     * These are kept as providers so values are fetched at get time, once per provider per call.
     */
    private final javax.inject.Provider<SureInfoContract> modelProvider;
    private final javax.inject.Provider<SureInfoModule> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Assigns all six without checks, so a null provider is not noticed until get.
     */
    public SureInfoPresenter_Factory(javax.inject.Provider<SureInfoContract> modelProvider,
                                     javax.inject.Provider<SureInfoModule> viewProvider,
                                     javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                     javax.inject.Provider<Application> applicationProvider,
                                     javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                     javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards its six providers unchanged to the constructor.
     */
    public static SureInfoPresenter_Factory create(javax.inject.Provider<SureInfoContract> modelProvider,
                                                   javax.inject.Provider<SureInfoModule> viewProvider,
                                                   javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                   javax.inject.Provider<Application> applicationProvider,
                                                   javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                   javax.inject.Provider<AppManager> appManagerProvider) {
        return new SureInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public SureInfoPresenter get() {
        // Left-to-right evaluation calls the model provider first, then the view; a failure in
        // either ends get before any injection.
        SureInfoPresenter instance = new SureInfoPresenter(modelProvider.get(), viewProvider.get());
        // This runs after the constructor returns, so the constructor never sees the injected
        // error handler, application, image loader or app manager.
        SureInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SureInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SureInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SureInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // This line is reached only when every provider returned normally; otherwise the exception
        // propagates to the caller.
        return instance;
    }
}
