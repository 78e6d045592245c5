package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.app.mine.contract.FeedBackListDataSource;
import com.norvenex.yuela.app.mine.contract.FeedBackListView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FeedBackListPresenter. Unlike the set* injectors, this one fills fields through inject*
 * methods. Sources are stored unchecked.
 */
public final class FeedBackListPresenterFactory implements b_2<FeedBackListPresenter> {
    private final a_2<FeedBackListDataSource> serviceProvider;
    private final a_2<FeedBackListView> dataServiceProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appServiceProvider;
    private final a_2<f> appManagerProvider;

    public FeedBackListPresenterFactory(
            a_2<FeedBackListDataSource> service,
            a_2<FeedBackListView> dataService,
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
     * Same as the constructor. Keep the argument order aligned with it.
     */
    public static FeedBackListPresenterFactory create(
            a_2<FeedBackListDataSource> service,
            a_2<FeedBackListView> dataService,
            a_2<RxErrorHandler> errorHandler,
            a_2<Application> application,
            a_2<c_2> appService,
            a_2<f> appManager) {
        return new FeedBackListPresenterFactory(
                service, dataService, errorHandler, application, appService, appManager);
    }

    /**
     * A new presenter is built on every call and none is cached. Sources are asked once each,
     * constructor arguments first.
     */
    @Override
    public FeedBackListPresenter get() {
        // The four inject* calls run after construction. Fields they fill are still unset while
        // the constructor runs.
        FeedBackListPresenter feedBackListPresenter =
                new FeedBackListPresenter(serviceProvider.get(), dataServiceProvider.get());
        FeedBackListPresenterMembersInjector.injectErrorHandler(
                feedBackListPresenter, errorHandlerProvider.get());
        FeedBackListPresenterMembersInjector.injectApplication(
                feedBackListPresenter, applicationProvider.get());
        FeedBackListPresenterMembersInjector.injectImageLoader(
                feedBackListPresenter, appServiceProvider.get());
        FeedBackListPresenterMembersInjector.injectAppManager(
                feedBackListPresenter, appManagerProvider.get());
        return feedBackListPresenter;
    }
}
