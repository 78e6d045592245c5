/*
 * Constructs SettleDetailPresenter objects from six javax.inject providers. A SettleDetailContract
 * model and a SettleDetailView go to the constructor. The error handler, Application, image loader
 * and app manager are then assigned through SettleDetailPresenterMembersInjector. Only providers
 * are stored, so every get() call yields a new presenter and calls each provider again.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettleDetailPresenterFactory implements dagger.internal.Factory<SettleDetailPresenter> {
    /**
     * This model and rootView are the two values handed to the constructor; the other four
     * providers fill fields after construction.
     */
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleDetailContract> model;
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleDetailView> rootView;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    public SettleDetailPresenterFactory(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleDetailContract> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleDetailView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Forwards to the constructor as is; nothing rejects a null provider, which fails only when
     * get() calls it.
     */
    public static SettleDetailPresenterFactory create(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleDetailContract> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.SettleDetailView> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new SettleDetailPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public SettleDetailPresenter get() {
        // Java evaluates arguments left to right, so model.get() runs before rootView.get(). The
        // presenter is built new on every call.
        SettleDetailPresenter result = new SettleDetailPresenter(model.get(), rootView.get());
        // The setters run only after the constructor returns, so constructor logic in
        // SettleDetailPresenter must not use these four fields.
        SettleDetailPresenterMembersInjector.injectErrorHandler(result, errorHandler.get());
        SettleDetailPresenterMembersInjector.injectApplication(result, application.get());
        SettleDetailPresenterMembersInjector.injectImageLoader(result, imageLoader.get());
        SettleDetailPresenterMembersInjector.injectAppManager(result, appManager.get());
        return result;
    }
}
