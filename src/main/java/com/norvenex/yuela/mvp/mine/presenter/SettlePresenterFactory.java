package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SettlePresenter from six providers; this factory keeps no instance, so each get call
 * creates a new presenter.
 */
public final class SettlePresenterFactory implements b.c.b_2<SettlePresenter> {
    private final c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleContract> model;
    private final c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleView> rootView;
    private final c.a.a_2<RxErrorHandler> errorHandler;
    private final c.a.a_2<Application> application;
    private final c.a.a_2<com.jess.arms.b.e.c_2> imageLoader;
    private final c.a.a_2<com.jess.arms.integration.f> appManager;

    public SettlePresenterFactory(c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleContract> model, c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleView> rootView, c.a.a_2<RxErrorHandler> errorHandler, c.a.a_2<Application> application, c.a.a_2<com.jess.arms.b.e.c_2> imageLoader, c.a.a_2<com.jess.arms.integration.f> appManager) {
        this.model = model;
        this.rootView = rootView;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Forwards to the constructor with matching parameter order.
     */
    public static SettlePresenterFactory create(c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleContract> model, c.a.a_2<com.norvenex.yuela.app.contract.mine.SettleView> rootView, c.a.a_2<RxErrorHandler> errorHandler, c.a.a_2<Application> application, c.a.a_2<com.jess.arms.b.e.c_2> imageLoader, c.a.a_2<com.jess.arms.integration.f> appManager) {
        return new SettlePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
    }

    @Override
    public SettlePresenter get() {
        // Only model and view are available inside the constructor; the other fields are filled in
        // afterwards.
        SettlePresenter result = new SettlePresenter(model.get(), rootView.get());
        // Each of the four assignments is needed before return; leaving one out keeps that field
        // null.
        SettlePresenterMembersInjector.injectErrorHandler(result, errorHandler.get());
        SettlePresenterMembersInjector.injectApplication(result, application.get());
        SettlePresenterMembersInjector.injectImageLoader(result, imageLoader.get());
        SettlePresenterMembersInjector.injectAppManager(result, appManager.get());
        return result;
    }
}
