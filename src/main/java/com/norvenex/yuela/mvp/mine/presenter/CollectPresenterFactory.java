/*
 * Builds CollectPresenter objects from six javax.inject providers. The model and rootView values
 * go to the constructor, and the other four are written into the new presenter through
 * CollectPresenterMembersInjector's static setters. The providers are kept from construction and
 * are asked again on every get() call, so this class caches no presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenterFactory implements dagger.internal.Factory<CollectPresenter> {
    /**
     * Only this provider and rootView reach the constructor; the four service providers below are
     * read only after the object exists.
     */
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.CollectModelContract> model;
    private final javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.CollectModule> rootView;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    public CollectPresenterFactory(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.CollectModelContract> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.CollectModule> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Only forwards to the constructor and checks nothing, so a null provider fails with a
     * NullPointerException later, when get() calls it.
     */
    public static CollectPresenterFactory create(javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.CollectModelContract> model, javax.inject.Provider<com.norvenex.yuela.mvp.mine.contract.CollectModule> rootView, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new CollectPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public CollectPresenter get() {
        // Java evaluates the arguments left to right, so model is asked before rootView. Each call
        // builds a new presenter.
        CollectPresenter result = new CollectPresenter(model.get(), rootView.get());
        // Field injection starts only after the constructor returns, so constructor code in
        // CollectPresenter can't rely on these four fields. Each get() also asks every provider
        // again rather than reusing earlier values.
        CollectPresenterMembersInjector.injectErrorHandler(result, errorHandler.get());
        CollectPresenterMembersInjector.injectApplication(result, application.get());
        CollectPresenterMembersInjector.injectImageLoader(result, imageLoader.get());
        CollectPresenterMembersInjector.injectAppManager(result, appManager.get());
        return result;
    }
}
