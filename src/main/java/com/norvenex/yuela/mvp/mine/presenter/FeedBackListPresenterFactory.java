/*
 * Makes FeedBackListPresenter instances for Dagger. Its only state is six final providers,
 * received through the constructor or through create. Each get call builds the presenter from the
 * FeedBackListDataSource and FeedBackListView provider values. It then passes the error handler,
 * application, ImageLoader value and app manager, in that order, to the inject methods of
 * FeedBackListPresenterMembersInjector.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListDataSource;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackListPresenterFactory implements Factory<FeedBackListPresenter> {
    private final Provider<FeedBackListDataSource> modelProvider;
    private final Provider<FeedBackListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FeedBackListPresenterFactory(
            Provider<FeedBackListDataSource> model,
            Provider<FeedBackListView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Providers are saved without checks, so a null one causes a NullPointerException on the
        // first get, not here.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static FeedBackListPresenterFactory create(
            Provider<FeedBackListDataSource> model,
            Provider<FeedBackListView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Just forwards to the constructor with the arguments in the same order.
        return new FeedBackListPresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public FeedBackListPresenter get() {
        // Java evaluates the model argument before the view argument, so their providers are
        // queried in that order.
        FeedBackListPresenter feedBackListPresenter =
                new FeedBackListPresenter(modelProvider.get(), viewProvider.get());
        // A failure in any provider or inject call propagates out of get, and no presenter is
        // returned.
        FeedBackListPresenterMembersInjector.injectErrorHandler(
                feedBackListPresenter, errorHandlerProvider.get());
        FeedBackListPresenterMembersInjector.injectApplication(
                feedBackListPresenter, applicationProvider.get());
        FeedBackListPresenterMembersInjector.injectImageLoader(
                feedBackListPresenter, imageLoaderProvider.get());
        FeedBackListPresenterMembersInjector.injectAppManager(
                feedBackListPresenter, appManagerProvider.get());
        // Every call repeats the six lookups and returns a newly constructed presenter.
        return feedBackListPresenter;
    }
}
