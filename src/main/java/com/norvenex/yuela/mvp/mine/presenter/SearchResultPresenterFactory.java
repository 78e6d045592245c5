/*
 * Produces SearchResultPresenter objects for Dagger. The six providers given to the constructor or
 * to create are held in final fields and form the factory's whole state. Every get call constructs
 * the presenter from the SearchResultContract and SearchResultView provider values. It then
 * fetches the error handler, application, ImageLoader value and app manager in that order and
 * passes each to the matching inject method of SearchResultPresenterMembersInjector.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.SearchResultContract;
import com.norvenex.yuela.mvp.mine.contract.SearchResultView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenterFactory implements Factory<SearchResultPresenter> {
    /**
     * Its value is the presenter's first constructor argument.
     */
    private final Provider<SearchResultContract> modelProvider;
    private final Provider<SearchResultView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SearchResultPresenterFactory(
            Provider<SearchResultContract> model,
            Provider<SearchResultView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Not validated, so a null provider shows up only as a NullPointerException during get.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static SearchResultPresenterFactory create(
            Provider<SearchResultContract> model,
            Provider<SearchResultView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Forwards its arguments unchanged and in order to the constructor.
        return new SearchResultPresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public SearchResultPresenter get() {
        SearchResultPresenter searchResultPresenter =
                new SearchResultPresenter(modelProvider.get(), viewProvider.get());
        // If a provider or inject call throws, the exception leaves get and the presenter is
        // dropped.
        SearchResultPresenterMembersInjector.injectErrorHandler(
                searchResultPresenter, errorHandlerProvider.get());
        SearchResultPresenterMembersInjector.injectApplication(
                searchResultPresenter, applicationProvider.get());
        SearchResultPresenterMembersInjector.injectImageLoader(
                searchResultPresenter, imageLoaderProvider.get());
        SearchResultPresenterMembersInjector.injectAppManager(
                searchResultPresenter, appManagerProvider.get());
        // Each call returns a new presenter object, built from six provider lookups.
        return searchResultPresenter;
    }
}
