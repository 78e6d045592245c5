/*
 * Creates LogisticsListPresenter objects from six javax.inject providers. A
 * LogisticsListDataSource and a LogisticsListView feed the constructor, and the error handler,
 * Application, image loader and app manager are then set through
 * LogisticsListPresenterMembersInjector. Each get() call asks every provider again and returns a
 * new presenter, because nothing is stored besides the providers themselves.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsListPresenterFactory implements dagger.internal.Factory<LogisticsListPresenter> {
    /**
     * The data source and view providers are the only ones consumed by the constructor; the
     * remaining four supply fields set afterwards.
     */
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.LogisticsListDataSource> model;
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.LogisticsListView> rootView;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    public LogisticsListPresenterFactory(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.LogisticsListDataSource> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.LogisticsListView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * A static shortcut that forwards its six arguments unchanged; no argument is checked, so a
     * null provider shows up only when get() runs.
     */
    public static LogisticsListPresenterFactory create(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.LogisticsListDataSource> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.LogisticsListView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new LogisticsListPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public LogisticsListPresenter get() {
        // The arguments are evaluated left to right, so the data source provider is called before
        // the view provider.
        LogisticsListPresenter result = new LogisticsListPresenter(model.get(), rootView.get());
        // These setters run after construction, so the presenter's constructor sees the four
        // service fields still unassigned by this factory. Their order matches the setter calls
        // below and has no further dependency.
        LogisticsListPresenterMembersInjector.injectErrorHandler(result, errorHandler.get());
        LogisticsListPresenterMembersInjector.injectApplication(result, application.get());
        LogisticsListPresenterMembersInjector.injectImageLoader(result, imageLoader.get());
        LogisticsListPresenterMembersInjector.injectAppManager(result, appManager.get());
        return result;
    }
}
