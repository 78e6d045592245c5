/*
 * Builds PrizePresenter objects from six javax.inject providers. A PrizeDataSource and a PrizeView
 * go into the constructor, and four shared services are then written into the new object through
 * PrizePresenterMembersInjector. No presenter is cached, so each get() call makes one new
 * presenter from fresh provider calls.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrizePresenterFactory implements dagger.internal.Factory<PrizePresenter> {
    /**
     * The data source and view providers feed the constructor; the remaining four are used only
     * once the presenter exists.
     */
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.PrizeDataSource> model;
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.PrizeView> rootView;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    public PrizePresenterFactory(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.PrizeDataSource> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.PrizeView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * A thin static wrapper around the constructor with no null checks; a null provider fails
     * later, inside get().
     */
    public static PrizePresenterFactory create(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.PrizeDataSource> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.PrizeView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new PrizePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public PrizePresenter get() {
        // Because arguments are evaluated left to right, the model provider is called before
        // rootView.
        PrizePresenter result = new PrizePresenter(model.get(), rootView.get());
        // Field setting happens only after construction, so PrizePresenter's constructor can't use
        // these four services. Each call of get() asks every provider again.
        PrizePresenterMembersInjector.injectErrorHandler(result, errorHandler.get());
        PrizePresenterMembersInjector.injectApplication(result, application.get());
        PrizePresenterMembersInjector.injectImageLoader(result, imageLoader.get());
        PrizePresenterMembersInjector.injectAppManager(result, appManager.get());
        return result;
    }
}
