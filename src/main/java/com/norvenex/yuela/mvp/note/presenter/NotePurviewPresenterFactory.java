package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.module.feature.contract.NotePurviewContract;
import com.norvenex.yuela.module.feature.contract.NotePurviewModule;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NotePurviewPresenter. The second constructor input has type NotePurviewModule, and the
 * remaining four dependencies are injected into fields afterwards.
 */
public final class NotePurviewPresenterFactory implements b.c.b_2<NotePurviewPresenter> {
    private final c.a.a_2<NotePurviewContract> modelOneProvider;
    private final c.a.a_2<NotePurviewModule> modelTwoProvider;
    private final c.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final c.a.a_2<Application> applicationProvider;
    private final c.a.a_2<c_2> imageLoaderProvider;
    private final c.a.a_2<f> appManagerProvider;

    /**
     * Only stores the providers, so any provider failure happens inside get().
     */
    public NotePurviewPresenterFactory(c.a.a_2<NotePurviewContract> modelOneProvider, c.a.a_2<NotePurviewModule> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        this.modelOneProvider = modelOneProvider;
        this.modelTwoProvider = modelTwoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method, with the same argument order as the constructor.
     */
    public static NotePurviewPresenterFactory create(c.a.a_2<NotePurviewContract> modelOneProvider, c.a.a_2<NotePurviewModule> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        return new NotePurviewPresenterFactory(modelOneProvider, modelTwoProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a new presenter every time. Each provider is called once, constructor inputs first,
     * then the error handler, application, image loader and app manager.
     */
    @Override
    public NotePurviewPresenter get() {
        // The constructor runs before field injection, so it must not rely on the injected fields.
        NotePurviewPresenter instance = new NotePurviewPresenter(modelOneProvider.get(), modelTwoProvider.get());
        NotePurviewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NotePurviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NotePurviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NotePurviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only once every injected field is set.
        return instance;
    }
}
