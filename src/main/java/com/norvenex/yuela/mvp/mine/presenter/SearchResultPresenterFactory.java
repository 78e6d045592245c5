package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import b.c.b_2;
import c.a.a_2;
import com.norvenex.yuela.app.mine.contract.SearchResultContract;
import com.norvenex.yuela.app.mine.contract.SearchResultView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchResultPresenter. Two sources go to the constructor, and four are injected
 * afterwards through inject* methods. No null checks are made.
 */
public final class SearchResultPresenterFactory implements b_2<SearchResultPresenter> {
    private final a_2<SearchResultContract> serviceProvider;
    private final a_2<SearchResultView> dataServiceProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appServiceProvider;
    private final a_2<f> appManagerProvider;

    public SearchResultPresenterFactory(
            a_2<SearchResultContract> service,
            a_2<SearchResultView> dataService,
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
     * Static form of the constructor, with matching argument order.
     */
    public static SearchResultPresenterFactory create(
            a_2<SearchResultContract> service,
            a_2<SearchResultView> dataService,
            a_2<RxErrorHandler> errorHandler,
            a_2<Application> application,
            a_2<c_2> appService,
            a_2<f> appManager) {
        return new SearchResultPresenterFactory(
                service, dataService, errorHandler, application, appService, appManager);
    }

    /**
     * A new presenter comes back on every call, with nothing cached. Each source is asked once per
     * call.
     */
    @Override
    public SearchResultPresenter get() {
        // The constructor runs before injection, so the four injected values are absent inside it.
        SearchResultPresenter searchResultPresenter =
                new SearchResultPresenter(serviceProvider.get(), dataServiceProvider.get());
        SearchResultPresenterMembersInjector.injectErrorHandler(
                searchResultPresenter, errorHandlerProvider.get());
        SearchResultPresenterMembersInjector.injectApplication(
                searchResultPresenter, applicationProvider.get());
        SearchResultPresenterMembersInjector.injectImageLoader(
                searchResultPresenter, appServiceProvider.get());
        SearchResultPresenterMembersInjector.injectAppManager(
                searchResultPresenter, appManagerProvider.get());
        return searchResultPresenter;
    }
}
