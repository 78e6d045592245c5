/*
 * Produces OrderSearchPresenter objects from six javax.inject providers. An OrderSearchDataSource
 * and an OrderSearchView are passed to the constructor. The error handler, Application, image
 * loader and app manager are then set on the result through OrderSearchPresenterMembersInjector.
 * Because only providers are kept, each get() call yields a new presenter built from fresh
 * provider calls.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSearchPresenterFactory implements dagger.internal.Factory<OrderSearchPresenter> {
    /**
     * This provider and rootView are the two whose values go into the presenter's constructor; the
     * other four fill fields afterwards.
     */
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.OrderSearchDataSource> model;
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.OrderSearchView> rootView;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    public OrderSearchPresenterFactory(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.OrderSearchDataSource> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.OrderSearchView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Forwards to the constructor without validation, so a null provider is caught only when get()
     * first uses it.
     */
    public static OrderSearchPresenterFactory create(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.OrderSearchDataSource> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.OrderSearchView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new OrderSearchPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public OrderSearchPresenter get() {
        // The model provider is queried before rootView, since Java evaluates arguments left to
        // right. A new object is built each time.
        OrderSearchPresenter result = new OrderSearchPresenter(model.get(), rootView.get());
        // The four setters run after the constructor has returned, so OrderSearchPresenter's
        // constructor can't depend on these fields. Every get() asks each provider once more.
        OrderSearchPresenterMembersInjector.injectErrorHandler(result, errorHandler.get());
        OrderSearchPresenterMembersInjector.injectApplication(result, application.get());
        OrderSearchPresenterMembersInjector.injectImageLoader(result, imageLoader.get());
        OrderSearchPresenterMembersInjector.injectAppManager(result, appManager.get());
        return result;
    }
}
