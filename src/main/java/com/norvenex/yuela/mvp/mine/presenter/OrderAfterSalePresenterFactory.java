/*
 * Supplies OrderAfterSalePresenter objects through Dagger's Factory interface. Six providers are
 * kept in final fields, set once by the constructor or by create. The factory holds no other
 * state, so a single instance can be reused freely. In get, the OrderAfterSaleDataSource and
 * OrderAfterSaleView values go into the presenter's constructor. The four remaining values are
 * written afterwards through the static setters of OrderAfterSalePresenterMembersInjector, which
 * store them in the presenter's m-prefixed fields.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.norvenex.yuela.mvp.mine.contract.OrderAfterSaleDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderAfterSaleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderAfterSalePresenterFactory implements Factory<OrderAfterSalePresenter> {
    /**
     * Its value becomes the first constructor argument of the presenter.
     */
    private final Provider<OrderAfterSaleDataSource> modelProvider;
    private final Provider<OrderAfterSaleView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OrderAfterSalePresenterFactory(
            Provider<OrderAfterSaleDataSource> model,
            Provider<OrderAfterSaleView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // There are no null checks, so a null provider is only noticed as a NullPointerException
        // inside get.
        this.modelProvider = model;
        this.viewProvider = view;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.imageLoaderProvider = imageLoader;
        this.appManagerProvider = appManager;
    }

    public static OrderAfterSalePresenterFactory create(
            Provider<OrderAfterSaleDataSource> model,
            Provider<OrderAfterSaleView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // A static route to the constructor, taking the same arguments in the same order.
        return new OrderAfterSalePresenterFactory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    /**
     * A new presenter comes back on every call. Sources are read in order: constructor arguments
     * first, then the error handler, application, ImageLoader value and manager.
     */
    @Override
    public OrderAfterSalePresenter get() {
        // The presenter exists before its fields are filled. Its constructor therefore sees
        // mErrorHandler, mApplication, mImageLoader and mAppManager as null.
        OrderAfterSalePresenter orderAfterSalePresenter =
                new OrderAfterSalePresenter(modelProvider.get(), viewProvider.get());
        // If this or a later provider throws, get exits with that exception and the incompletely
        // filled presenter is lost.
        OrderAfterSalePresenterMembersInjector.setErrorHandler(
                orderAfterSalePresenter, errorHandlerProvider.get());
        OrderAfterSalePresenterMembersInjector.setApplication(
                orderAfterSalePresenter, applicationProvider.get());
        OrderAfterSalePresenterMembersInjector.setImageLoader(
                orderAfterSalePresenter, imageLoaderProvider.get());
        OrderAfterSalePresenterMembersInjector.setAppManager(
                orderAfterSalePresenter, appManagerProvider.get());
        // The factory does not keep the presenter, so the caller owns it from here.
        return orderAfterSalePresenter;
    }
}
