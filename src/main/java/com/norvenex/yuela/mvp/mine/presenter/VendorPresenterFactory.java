package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.app.mine.contract.VendorContract;
import com.norvenex.yuela.app.mine.contract.VendorView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VendorPresenter from six sources. The contract and view go to the constructor, and the
 * remaining four are set as fields.
 */
public final class VendorPresenterFactory implements b_2<VendorPresenter> {
    private final a_2<VendorContract> serviceProvider;
    private final a_2<VendorView> dataServiceProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appServiceProvider;
    private final a_2<f> appManagerProvider;

    public VendorPresenterFactory(
            a_2<VendorContract> service,
            a_2<VendorView> dataService,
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
     * Static entry point, equal to the constructor and taking the same argument order.
     */
    public static VendorPresenterFactory create(
            a_2<VendorContract> service,
            a_2<VendorView> dataService,
            a_2<RxErrorHandler> errorHandler,
            a_2<Application> application,
            a_2<c_2> appService,
            a_2<f> appManager) {
        return new VendorPresenterFactory(
                service, dataService, errorHandler, application, appService, appManager);
    }

    /**
     * A new presenter comes back on every call. Each source's get() runs once per call.
     */
    @Override
    public VendorPresenter get() {
        // Fields are filled only after construction, so the constructor sees them as null.
        VendorPresenter vendorPresenter =
                new VendorPresenter(serviceProvider.get(), dataServiceProvider.get());
        VendorPresenterMembersInjector.setErrorHandler(vendorPresenter, errorHandlerProvider.get());
        VendorPresenterMembersInjector.setApplication(vendorPresenter, applicationProvider.get());
        VendorPresenterMembersInjector.setAppService(vendorPresenter, appServiceProvider.get());
        VendorPresenterMembersInjector.setAppManager(vendorPresenter, appManagerProvider.get());
        return vendorPresenter;
    }
}
