/*
 * Builds AllLivePresenter objects from six providers. get() takes the model and view from their
 * providers to call the constructor, then passes the new presenter to
 * AllLivePresenterMembersInjector to set its error handler, application, image loader and app
 * manager. Nothing is cached here, so each get() call builds a fresh presenter and calls every
 * provider once.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.home.model.AllLiveModel;
import com.norvenex.yuela.mvp.home.contract.AllLiveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllLivePresenterFactory implements Factory<AllLivePresenter> {
    /**
     * Set once by the constructor and queried again on every get(). Whether repeated calls give
     * the same object depends on the provider that was passed in.
     */
    private final Provider<AllLiveModel> modelProvider;

    private final Provider<AllLiveView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AllLivePresenterFactory(
            Provider<AllLiveModel> modelProvider,
            Provider<AllLiveView> viewProvider,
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
    public AllLivePresenter get() {
        // The presenter is constructed before any field is set, because field injection needs an
        // existing object. The four injected fields are still unset while the AllLivePresenter
        // constructor runs.
        AllLivePresenter instance = new AllLivePresenter(modelProvider.get(), viewProvider.get());
        AllLivePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AllLivePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AllLivePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AllLivePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that does exactly what the constructor does. It forwards the six
     * providers unchanged and in the same order.
     */
    public static AllLivePresenterFactory create(
            Provider<AllLiveModel> modelProvider,
            Provider<AllLiveView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AllLivePresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
