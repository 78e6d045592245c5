/*
 * Assembles NewUserPackagePresenter instances. get obtains the NewUserPackageDataSource and
 * NewUserPackageModule values for the constructor, then passes four more provider values through
 * NewUserPackagePresenterMembersInjector's static setters in a fixed order. The providers are
 * captured once by the constructor or by create, which only forwards its arguments.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.NewUserPackageDataSource;
import com.norvenex.yuela.mvp.mine.contract.NewUserPackageModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link NewUserPackagePresenter} instances and injects their framework dependencies.
 */
public final class NewUserPackagePresenterFactory implements Factory<NewUserPackagePresenter> {
    /**
     * Six providers, one for each dependency; get calls every one of them exactly once for each
     * presenter it builds.
     */
    private final Provider<NewUserPackageDataSource> modelProvider;
    private final Provider<NewUserPackageModule> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public NewUserPackagePresenterFactory(Provider<NewUserPackageDataSource> modelProvider,
            Provider<NewUserPackageModule> viewProvider,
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
    public NewUserPackagePresenter get() {
        // The model and view are the only values the constructor receives, and Java fetches them
        // left to right, model first.
        NewUserPackagePresenter instance = new NewUserPackagePresenter(modelProvider.get(), viewProvider.get());
        // The four setter calls come after construction, so while the NewUserPackagePresenter
        // constructor runs, this factory has not yet set those fields. A throwing provider here
        // aborts get, and the presenter is lost.
        NewUserPackagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NewUserPackagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NewUserPackagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NewUserPackagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Performs no checks of its own: it returns a new factory holding exactly the given providers,
     * nulls included.
     */
    public static NewUserPackagePresenterFactory create(Provider<NewUserPackageDataSource> modelProvider,
            Provider<NewUserPackageModule> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NewUserPackagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
