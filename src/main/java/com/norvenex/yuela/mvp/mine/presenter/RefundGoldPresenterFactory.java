package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.app.mine.contract.RefundGoldContract;
import com.norvenex.yuela.app.mine.contract.RefundGoldView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RefundGoldPresenter. Two sources go to the constructor, and four are set as fields
 * afterwards. Nothing here checks for null.
 */
public final class RefundGoldPresenterFactory implements b_2<RefundGoldPresenter> {
    private final a_2<RefundGoldContract> serviceProvider;
    private final a_2<RefundGoldView> dataServiceProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appServiceProvider;
    private final a_2<f> appManagerProvider;

    public RefundGoldPresenterFactory(
            a_2<RefundGoldContract> service,
            a_2<RefundGoldView> dataService,
            a_2<RxErrorHandler> errorHandler,
            a_2<Application> application,
            a_2<c_2> appService,
            a_2<f> appManager) {
        this.serviceProvider = service;
        this.dataServiceProvider = dataService;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.appServiceProvider = appService;
        this.appManagerProvider = appManager;
    }

    /**
     * Static twin of the constructor. Keep the argument order identical.
     */
    public static RefundGoldPresenterFactory create(
            a_2<RefundGoldContract> service,
            a_2<RefundGoldView> dataService,
            a_2<RxErrorHandler> errorHandler,
            a_2<Application> application,
            a_2<c_2> appService,
            a_2<f> appManager) {
        return new RefundGoldPresenterFactory(
                service, dataService, errorHandler, application, appService, appManager);
    }

    /**
     * Makes a new presenter each call and never caches it. Every source is asked once per call, in
     * the order written.
     */
    @Override
    public RefundGoldPresenter get() {
        // The constructor runs before the setters below. It cannot use mErrorHandler,
        // mApplication, mImageLoader or mAppManager yet.
        RefundGoldPresenter refundGoldPresenter =
                new RefundGoldPresenter(serviceProvider.get(), dataServiceProvider.get());
        RefundGoldPresenterMembersInjector.setErrorHandler(
                refundGoldPresenter, errorHandlerProvider.get());
        RefundGoldPresenterMembersInjector.setApplication(
                refundGoldPresenter, applicationProvider.get());
        RefundGoldPresenterMembersInjector.setAppService(
                refundGoldPresenter, appServiceProvider.get());
        RefundGoldPresenterMembersInjector.setAppManager(
                refundGoldPresenter, appManagerProvider.get());
        return refundGoldPresenter;
    }
}
