/*
 * Creates WebPresenter instances for Dagger. Six providers, given to the constructor or to create,
 * are kept in final fields and are the factory's only state. A get call builds the presenter from
 * the WebContract and WebModule provider values. It then passes the error handler, application,
 * ImageLoader value and app manager, in that order, to the inject methods of
 * WebPresenterMembersInjector.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.WebContract;
import com.norvenex.yuela.mvp.mine.contract.WebModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenterFactory implements Factory<WebPresenter> {
    private final Provider<WebContract> modelProvider;
    /**
     * The WebModule value fills the presenter's second, view constructor parameter.
     */
    private final Provider<WebModule> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public WebPresenterFactory(
            Provider<WebContract> model,
            Provider<WebModule> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Stored unchecked, so a null provider surfaces as a NullPointerException inside get.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static WebPresenterFactory create(
            Provider<WebContract> model,
            Provider<WebModule> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Calls the constructor with the same arguments in the same order.
        return new WebPresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public WebPresenter get() {
        // The model provider is read before the view provider, by Java's left-to-right argument
        // evaluation.
        WebPresenter webPresenter = new WebPresenter(modelProvider.get(), viewProvider.get());
        WebPresenterMembersInjector.injectErrorHandler(webPresenter, errorHandlerProvider.get());
        WebPresenterMembersInjector.injectApplication(webPresenter, applicationProvider.get());
        WebPresenterMembersInjector.injectImageLoader(webPresenter, imageLoaderProvider.get());
        WebPresenterMembersInjector.injectAppManager(webPresenter, appManagerProvider.get());
        // Nothing is cached: the next call does all six lookups again and returns another
        // presenter.
        return webPresenter;
    }
}
