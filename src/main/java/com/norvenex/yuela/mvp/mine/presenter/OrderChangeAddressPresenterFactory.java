/*
 * Builds OrderChangeAddressPresenter objects for Dagger. The constructor and create store six
 * providers in final fields and do nothing else. A get call reads the OrderChangeAddressDataSource
 * and OrderChangeAddressView providers to construct the presenter. It then reads the error
 * handler, application, ImageLoader and app manager providers in turn and hands each value to the
 * corresponding inject method of OrderChangeAddressPresenterMembersInjector before returning the
 * presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.OrderChangeAddressDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderChangeAddressView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderChangeAddressPresenterFactory
        implements Factory<OrderChangeAddressPresenter> {
    /**
     * Supplies the presenter's first constructor argument on every get call.
     */
    private final Provider<OrderChangeAddressDataSource> modelProvider;
    private final Provider<OrderChangeAddressView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OrderChangeAddressPresenterFactory(
            Provider<OrderChangeAddressDataSource> model,
            Provider<OrderChangeAddressView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Accepted without checks, so a null provider throws a NullPointerException only once get
        // calls it.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static OrderChangeAddressPresenterFactory create(
            Provider<OrderChangeAddressDataSource> model,
            Provider<OrderChangeAddressView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Delegates to the constructor, with the arguments in identical order.
        return new OrderChangeAddressPresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public OrderChangeAddressPresenter get() {
        // Injection happens only after the constructor returns, so the constructor cannot depend
        // on the handler, application, ImageLoader value or manager.
        OrderChangeAddressPresenter orderChangeAddressPresenter =
                new OrderChangeAddressPresenter(modelProvider.get(), viewProvider.get());
        // Any exception from a provider or inject call escapes get, and the half-set-up presenter
        // is never handed out.
        OrderChangeAddressPresenterMembersInjector.injectErrorHandler(
                orderChangeAddressPresenter, errorHandlerProvider.get());
        OrderChangeAddressPresenterMembersInjector.injectApplication(
                orderChangeAddressPresenter, applicationProvider.get());
        OrderChangeAddressPresenterMembersInjector.injectImageLoader(
                orderChangeAddressPresenter, imageLoaderProvider.get());
        OrderChangeAddressPresenterMembersInjector.injectAppManager(
                orderChangeAddressPresenter, appManagerProvider.get());
        // Six provider lookups happen per call and the presenter is not cached, so repeated calls
        // build separate presenters.
        return orderChangeAddressPresenter;
    }
}
