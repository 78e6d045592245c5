package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SettleDetailPresenter from six providers; each get call asks every provider again, so
 * any sharing of instances depends on the providers passed in.
 */
public final class SettleDetailPresenterFactory implements b.c.b_2<SettleDetailPresenter> {
    private final c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleDetailContract> model;
    private final c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleDetailView> rootView;
    private final c.a.a_2<RxErrorHandler> errorHandler;
    private final c.a.a_2<Application> application;
    private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoader;
    private final c.a.a_2<com.jess.arms.integration.f> appManager;

    public SettleDetailPresenterFactory(c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleDetailContract> model, c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleDetailView> rootView, c.a.a_2<RxErrorHandler> errorHandler, c.a.a_2<Application> application, c.a.a_2<com.jess.arms.b.e.c_2> imageLoader, c.a.a_2<com.jess.arms.integration.f> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Forwards to the constructor unchanged; argument order must stay the same as the fields.
     */
    public static SettleDetailPresenterFactory create(c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleDetailContract> model, c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleDetailView> rootView, c.a.a_2<RxErrorHandler> errorHandler, c.a.a_2<Application> application, c.a.a_2<com.jess.arms.b.e.c_2> imageLoader, c.a.a_2<com.jess.arms.integration.f> appManager) {
        return new SettleDetailPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public SettleDetailPresenter get() {
        // Only model and view reach the constructor, so code in the presenter's constructor cannot
        // use the error handler, application, image loader or app manager yet.
        SettleDetailPresenter result = new SettleDetailPresenter(model.get(), rootView.get());
        // The four field assignments run after construction and before return; dropping one leaves
        // that field null.
        SettleDetailPresenterMembersInjector.injectErrorHandler(result, errorHandler.get());
        SettleDetailPresenterMembersInjector.injectApplication(result, application.get());
        SettleDetailPresenterMembersInjector.injectImageLoader(result, imageLoader.get());
        SettleDetailPresenterMembersInjector.injectAppManager(result, appManager.get());
        return result;
    }
}
