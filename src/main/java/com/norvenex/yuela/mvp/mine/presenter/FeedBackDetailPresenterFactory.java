/*
 * Produces FeedBackDetailPresenter objects for Dagger. The constructor and the static create
 * method both just store six providers in final fields. On every get call the model provider,
 * typed FeedBackDetailDataSource, and the view provider supply the two constructor arguments. The
 * error handler, application, ImageLoader and app manager providers are then read one by one, and
 * FeedBackDetailPresenterMembersInjector's static setters write their values into the new
 * presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailDataSource;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackDetailPresenterFactory implements Factory<FeedBackDetailPresenter> {
    /**
     * The FeedBackDetailDataSource value is passed as the presenter's first constructor argument.
     */
    private final Provider<FeedBackDetailDataSource> modelProvider;
    private final Provider<FeedBackDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FeedBackDetailPresenterFactory(
            Provider<FeedBackDetailDataSource> model,
            Provider<FeedBackDetailView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // No validation is done: a null provider is accepted here and fails only when get
        // dereferences it.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static FeedBackDetailPresenterFactory create(
            Provider<FeedBackDetailDataSource> model,
            Provider<FeedBackDetailView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Takes the arguments in the same order as the constructor, which it simply calls.
        return new FeedBackDetailPresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public FeedBackDetailPresenter get() {
        // Field setters run only after construction. Nothing in the constructor can rely on the
        // injected handler, application, ImageLoader value or manager.
        FeedBackDetailPresenter feedBackDetailPresenter =
                new FeedBackDetailPresenter(modelProvider.get(), viewProvider.get());
        // Should a provider throw at this point, get ends with that exception and the built but
        // incomplete presenter is discarded.
        FeedBackDetailPresenterMembersInjector.setErrorHandler(
                feedBackDetailPresenter, errorHandlerProvider.get());
        FeedBackDetailPresenterMembersInjector.setApplication(
                feedBackDetailPresenter, applicationProvider.get());
        FeedBackDetailPresenterMembersInjector.setImageLoader(
                feedBackDetailPresenter, imageLoaderProvider.get());
        FeedBackDetailPresenterMembersInjector.setAppManager(
                feedBackDetailPresenter, appManagerProvider.get());
        // One get call therefore performs six provider lookups, one per field above.
        return feedBackDetailPresenter;
    }
}
