/*
 * Creates RefundGoldPresenter instances on Dagger's request. It keeps six final providers and no
 * other state. Each get call passes the RefundGoldContract and RefundGoldView provider values to
 * the presenter constructor. It then fills the error handler, application, ImageLoader and app
 * manager through the static setters of RefundGoldPresenterMembersInjector, with one provider
 * lookup per value.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.RefundGoldContract;
import com.norvenex.yuela.mvp.mine.contract.RefundGoldView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundGoldPresenterFactory implements Factory<RefundGoldPresenter> {
    /**
     * The RefundGoldContract value goes into the presenter's first constructor argument.
     */
    private final Provider<RefundGoldContract> modelProvider;
    private final Provider<RefundGoldView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RefundGoldPresenterFactory(
            Provider<RefundGoldContract> model,
            Provider<RefundGoldView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Stored unchecked, so a null provider fails only at get time, with a
        // NullPointerException.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static RefundGoldPresenterFactory create(
            Provider<RefundGoldContract> model,
            Provider<RefundGoldView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Same parameters and order as the constructor it calls.
        return new RefundGoldPresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public RefundGoldPresenter get() {
        // Arguments are evaluated left to right, so the model is fetched before the view.
        RefundGoldPresenter refundGoldPresenter =
                new RefundGoldPresenter(modelProvider.get(), viewProvider.get());
        // An exception from any of the remaining providers ends get and discards the presenter.
        RefundGoldPresenterMembersInjector.setErrorHandler(
                refundGoldPresenter, errorHandlerProvider.get());
        RefundGoldPresenterMembersInjector.setApplication(
                refundGoldPresenter, applicationProvider.get());
        RefundGoldPresenterMembersInjector.setImageLoader(
                refundGoldPresenter, imageLoaderProvider.get());
        RefundGoldPresenterMembersInjector.setAppManager(
                refundGoldPresenter, appManagerProvider.get());
        // Nothing is cached, so the next call repeats all six lookups.
        return refundGoldPresenter;
    }
}
