package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.app.mine.contract.ApplySalesModelContract;
import com.norvenex.yuela.app.mine.contract.ApplySalesModule;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ApplySalesPresenter from six held sources. No source is checked for null when the
 * factory is built, so a null source only fails later, when get() runs.
 */
public final class ApplySalesPresenterFactory implements b_2<ApplySalesPresenter> {
    private final a_2<ApplySalesModelContract> serviceProvider;
    private final a_2<ApplySalesModule> dataServiceProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appServiceProvider;
    private final a_2<f> appManagerProvider;

    public ApplySalesPresenterFactory(
            a_2<ApplySalesModelContract> service,
            a_2<ApplySalesModule> dataService,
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
     * Static entry point. It does the same as the constructor and keeps the six arguments in the
     * same order.
     */
    public static ApplySalesPresenterFactory create(
            a_2<ApplySalesModelContract> service,
            a_2<ApplySalesModule> dataService,
            a_2<RxErrorHandler> errorHandler,
            a_2<Application> application,
            a_2<c_2> appService,
            a_2<f> appManager) {
        return new ApplySalesPresenterFactory(
                service, dataService, errorHandler, application, appService, appManager);
    }

    /**
     * Returns a new presenter on every call and keeps no instance. Each source's get() runs once
     * per call.
     */
    @Override
    public ApplySalesPresenter get() {
        // The constructor runs before the four fields below are set. Code in the constructor must
        // not read errorHandler, application, imageLoader or appManager, because they are still
        // null at that point.
        ApplySalesPresenter applySalesPresenter =
                new ApplySalesPresenter(serviceProvider.get(), dataServiceProvider.get());
        ApplySalesPresenterMembersInjector.setErrorHandler(
                applySalesPresenter, errorHandlerProvider.get());
        ApplySalesPresenterMembersInjector.setApplication(applySalesPresenter, applicationProvider.get());
        ApplySalesPresenterMembersInjector.setAppService(applySalesPresenter, appServiceProvider.get());
        ApplySalesPresenterMembersInjector.setAppManager(applySalesPresenter, appManagerProvider.get());
        return applySalesPresenter;
    }
}
