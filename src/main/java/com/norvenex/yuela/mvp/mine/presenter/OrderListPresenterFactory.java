/*
 * Makes one OrderListPresenter per get() call: the OrderListModel2 value and the OrderListModule
 * value go into the constructor, and the error handler, application, image loader and app manager
 * are assigned to its fields afterwards. Providers are only stored by the constructor and
 * create(), and get() queries all six each time without caching.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.OrderListModel2;
import com.norvenex.yuela.mvp.mine.contract.OrderListModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory of OrderListPresenter: built on its model and view, then the framework objects set.
 */
public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
    private final Provider<OrderListModel2> modelProvider;
    /**
     * Supplies the second constructor argument, an OrderListModule.
     */
    private final Provider<OrderListModule> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OrderListPresenterFactory(Provider<OrderListModel2> modelProvider, Provider<OrderListModule> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public OrderListPresenter get() {
        // If a provider throws here, no field write below runs and no presenter is returned.
        OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), viewProvider.get());
        // The fields are written after construction, so constructor code sees them not yet set by
        // this factory.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        // The presenter is handed back only once all four fields hold their provider values.
        return instance;
    }

    public static OrderListPresenterFactory create(Provider<OrderListModel2> modelProvider, Provider<OrderListModule> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Same six providers, in the same order, as the constructor.
        return new OrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
