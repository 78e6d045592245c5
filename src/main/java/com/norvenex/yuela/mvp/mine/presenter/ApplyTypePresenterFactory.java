package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.app.mine.contract.ApplyTypeModelContract;
import com.norvenex.yuela.app.mine.contract.ApplyTypeView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ApplyTypePresenter. The contract and view sources feed the constructor, and the other
 * four are written to fields afterwards. No null checks are made.
 */
public final class ApplyTypePresenterFactory implements b_2<ApplyTypePresenter> {
    private final a_2<ApplyTypeModelContract> serviceProvider;
    private final a_2<ApplyTypeView> dataServiceProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appServiceProvider;
    private final a_2<f> appManagerProvider;

    public ApplyTypePresenterFactory(
            a_2<ApplyTypeModelContract> service,
            a_2<ApplyTypeView> dataService,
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
     * Static equivalent of the constructor, with the same six arguments in the same order.
     */
    public static ApplyTypePresenterFactory create(
            a_2<ApplyTypeModelContract> service,
            a_2<ApplyTypeView> dataService,
            a_2<RxErrorHandler> errorHandler,
            a_2<Application> application,
            a_2<c_2> appService,
            a_2<f> appManager) {
        return new ApplyTypePresenterFactory(
                service, dataService, errorHandler, application, appService, appManager);
    }

    /**
     * Returns a new presenter per call. Each source is asked once per call, in the written order.
     */
    @Override
    public ApplyTypePresenter get() {
        // Setters run after the constructor, so the constructor must not read errorHandler,
        // application, imageLoader or appManager.
        ApplyTypePresenter applyTypePresenter =
                new ApplyTypePresenter(serviceProvider.get(), dataServiceProvider.get());
        ApplyTypePresenterMembersInjector.setErrorHandler(
                applyTypePresenter, errorHandlerProvider.get());
        ApplyTypePresenterMembersInjector.setApplication(
                applyTypePresenter, applicationProvider.get());
        ApplyTypePresenterMembersInjector.setAppService(
                applyTypePresenter, appServiceProvider.get());
        ApplyTypePresenterMembersInjector.setAppManager(
                applyTypePresenter, appManagerProvider.get());
        return applyTypePresenter;
    }
}
