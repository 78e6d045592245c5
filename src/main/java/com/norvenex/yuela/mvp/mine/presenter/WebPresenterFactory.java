package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.app.mine.contract.WebContract;
import com.norvenex.yuela.app.mine.contract.WebModule;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WebPresenter. The contract and module values go to the constructor, and four values are
 * injected afterwards. Sources are kept as given.
 */
public final class WebPresenterFactory implements b_2<WebPresenter> {
    private final a_2<WebContract> serviceProvider;
    private final a_2<WebModule> dataServiceProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appServiceProvider;
    private final a_2<f> appManagerProvider;

    public WebPresenterFactory(
            a_2<WebContract> service,
            a_2<WebModule> dataService,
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
     * Same as the constructor, with the same six arguments in order.
     */
    public static WebPresenterFactory create(
            a_2<WebContract> service,
            a_2<WebModule> dataService,
            a_2<RxErrorHandler> errorHandler,
            a_2<Application> application,
            a_2<c_2> appService,
            a_2<f> appManager) {
        return new WebPresenterFactory(
                service, dataService, errorHandler, application, appService, appManager);
    }

    /**
     * Each call makes a new presenter and reads every source once.
     */
    @Override
    public WebPresenter get() {
        // The inject* calls follow construction, so the constructor sees none of the injected
        // values.
        WebPresenter webPresenter = new WebPresenter(serviceProvider.get(), dataServiceProvider.get());
        WebPresenterMembersInjector.injectErrorHandler(webPresenter, errorHandlerProvider.get());
        WebPresenterMembersInjector.injectApplication(webPresenter, applicationProvider.get());
        WebPresenterMembersInjector.injectImageLoader(webPresenter, appServiceProvider.get());
        WebPresenterMembersInjector.injectAppManager(webPresenter, appManagerProvider.get());
        return webPresenter;
    }
}
