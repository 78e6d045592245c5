/*
 * Creates UserInfoPresenter objects from six stored providers. get passes the UserInfoContract and
 * UserInfoModule values to the constructor, then injects four framework fields through
 * UserInfoPresenterMembersInjector in a fixed order. create offers a static way to build the
 * factory with the same arguments.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.UserInfoContract;
import com.norvenex.yuela.mvp.mine.contract.UserInfoModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link UserInfoPresenter} instances and injects their framework dependencies.
 */
public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    /**
     * Each of these providers is called once per get; nothing is cached here between calls.
     */
    private final Provider<UserInfoContract> modelProvider;
    private final Provider<UserInfoModule> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public UserInfoPresenterFactory(Provider<UserInfoContract> modelProvider,
            Provider<UserInfoModule> viewProvider,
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
    public UserInfoPresenter get() {
        // A fresh presenter is built each time, with the model fetched before the view in Java's
        // left-to-right order.
        UserInfoPresenter instance = new UserInfoPresenter(modelProvider.get(), viewProvider.get());
        // Field injection follows construction, so the UserInfoPresenter constructor runs before
        // this factory sets these four fields; a provider that throws aborts get and the presenter
        // is lost.
        UserInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        UserInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UserInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UserInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Performs no validation and stores null providers as given; they fail only when get
     * dereferences them.
     */
    public static UserInfoPresenterFactory create(Provider<UserInfoContract> modelProvider,
            Provider<UserInfoModule> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new UserInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
