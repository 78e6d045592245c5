/*
 * Creates SettlePresenter objects from six javax.inject providers. A SettleContract model and a
 * SettleView feed the constructor, and four shared services are set afterwards through
 * SettlePresenterMembersInjector. Each get() call asks every provider again and returns a new
 * presenter, since no instance is kept.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlePresenterFactory implements dagger.internal.Factory<SettlePresenter> {
    /**
     * Only the model and rootView providers reach the constructor; the remaining four supply
     * fields assigned later in get().
     */
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleContract> model;
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleView> rootView;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    public SettlePresenterFactory(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleContract> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * A static wrapper with no validation; a null provider causes a NullPointerException only once
     * get() uses it.
     */
    public static SettlePresenterFactory create(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleContract> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SettlePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public SettlePresenter get() {
        // The model provider is asked before rootView because arguments are evaluated left to
        // right.
        SettlePresenter result = new SettlePresenter(model.get(), rootView.get());
        // These setters run after the constructor finishes, so the SettlePresenter constructor
        // can't rely on the four injected fields.
        SettlePresenterMembersInjector.injectErrorHandler(result, errorHandler.get());
        SettlePresenterMembersInjector.injectApplication(result, application.get());
        SettlePresenterMembersInjector.injectImageLoader(result, imageLoader.get());
        SettlePresenterMembersInjector.injectAppManager(result, appManager.get());
        return result;
    }
}
