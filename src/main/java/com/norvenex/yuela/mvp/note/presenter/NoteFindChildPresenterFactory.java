package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.module.feature.contract.NoteFindChildApi;
import com.norvenex.yuela.module.feature.contract.NoteFindChildView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NoteFindChildPresenter from six providers. The API and view go to the constructor and the
 * other four are injected into fields afterwards.
 */
public final class NoteFindChildPresenterFactory implements b.c.b_2<NoteFindChildPresenter> {
    private final c.a.a_2<NoteFindChildApi> modelOneProvider;
    private final c.a.a_2<NoteFindChildView> modelTwoProvider;
    private final c.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final c.a.a_2<Application> applicationProvider;
    private final c.a.a_2<c_2> imageLoaderProvider;
    private final c.a.a_2<f> appManagerProvider;

    /**
     * Only keeps the providers. Any failure to supply a value shows up in get(), not here.
     */
    public NoteFindChildPresenterFactory(c.a.a_2<NoteFindChildApi> modelOneProvider, c.a.a_2<NoteFindChildView> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        this.modelOneProvider = modelOneProvider;
        this.modelTwoProvider = modelTwoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method. It takes the arguments in the same order as the constructor.
     */
    public static NoteFindChildPresenterFactory create(c.a.a_2<NoteFindChildApi> modelOneProvider, c.a.a_2<NoteFindChildView> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        return new NoteFindChildPresenterFactory(modelOneProvider, modelTwoProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Makes a new presenter each time it is called. Each provider is read once, in this order: the
     * two constructor inputs, then the error handler, application, image loader and app manager.
     */
    @Override
    public NoteFindChildPresenter get() {
        // The four fields below are still unset while this constructor runs.
        NoteFindChildPresenter instance = new NoteFindChildPresenter(modelOneProvider.get(), modelTwoProvider.get());
        NoteFindChildPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteFindChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteFindChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteFindChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only once every field assignment has completed.
        return instance;
    }
}
