/*
 * Returns a newly built OrderDetailPresenter from every get(): an OrderDetailDataSource and an
 * OrderDetailView are passed to the constructor, then four framework objects are written into its
 * m-prefixed fields. All six providers are kept from construction and each is asked once per
 * get(), so the factory itself holds no presenter between calls.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.OrderDetailDataSource;
import com.norvenex.yuela.mvp.mine.contract.OrderDetailView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory of OrderDetailPresenter: built on its model and view, then the framework objects set.
 */
public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
    /**
     * The model side is typed as OrderDetailDataSource; the presenter's constructor must accept it
     * first, with OrderDetailView second.
     */
    private final Provider<OrderDetailDataSource> modelProvider;
    private final Provider<OrderDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OrderDetailPresenterFactory(Provider<OrderDetailDataSource> modelProvider, Provider<OrderDetailView> viewProvider,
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
    public OrderDetailPresenter get() {
        // No field below is set yet while the constructor runs, so setup there cannot use them as
        // set by this factory.
        OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each value comes fresh from its provider.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mApplication = applicationProvider.get();
        instance.mImageLoader = imageLoaderProvider.get();
        // Last of the four writes; the presenter is complete only after it.
        instance.mAppManager = appManagerProvider.get();
        return instance;
    }

    public static OrderDetailPresenterFactory create(Provider<OrderDetailDataSource> modelProvider, Provider<OrderDetailView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Static equivalent of the constructor; providers are stored, not called.
        return new OrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
