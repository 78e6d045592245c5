package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.module.feature.contract.NoteCompliantTypeContract;
import com.norvenex.yuela.module.feature.contract.NoteCompliantTypeView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NoteCompliantTypePresenter from six providers. The first two go to the constructor and
 * the other four are written into fields afterwards.
 */
public final class NoteCompliantTypePresenterFactory implements b.c.b_2<NoteCompliantTypePresenter> {
    private final c.a.a_2<NoteCompliantTypeContract> modelOneProvider;
    private final c.a.a_2<NoteCompliantTypeView> modelTwoProvider;
    private final c.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final c.a.a_2<Application> applicationProvider;
    private final c.a.a_2<c_2> imageLoaderProvider;
    private final c.a.a_2<f> appManagerProvider;

    /**
     * Keeps the providers only. Nothing is resolved here, so a provider that fails does so later,
     * inside get().
     */
    public NoteCompliantTypePresenterFactory(c.a.a_2<NoteCompliantTypeContract> modelOneProvider, c.a.a_2<NoteCompliantTypeView> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        this.modelOneProvider = modelOneProvider;
        this.modelTwoProvider = modelTwoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point. It does the same as the constructor, with the same argument order.
     */
    public static NoteCompliantTypePresenterFactory create(c.a.a_2<NoteCompliantTypeContract> modelOneProvider, c.a.a_2<NoteCompliantTypeView> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        return new NoteCompliantTypePresenterFactory(modelOneProvider, modelTwoProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call builds a new presenter and calls every provider once. The constructor arguments
     * come first, then the error handler, application, image loader and app manager, in that
     * order.
     */
    @Override
    public NoteCompliantTypePresenter get() {
        // Fields are injected only after this constructor returns, so the constructor must not
        // read any of the four injected fields.
        NoteCompliantTypePresenter instance = new NoteCompliantTypePresenter(modelOneProvider.get(), modelTwoProvider.get());
        // Field injection uses NoteCompliantTypePresenterMembersInjector, so any change to its
        // field mapping reaches every instance built here.
        NoteCompliantTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteCompliantTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteCompliantTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteCompliantTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only once all four fields have been assigned.
        return instance;
    }
}
