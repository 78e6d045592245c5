package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.module.feature.contract.NoteUserContractModel;
import com.norvenex.yuela.module.feature.contract.NoteUserView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NoteUserPresenter from six providers. The model and view go to the constructor and the
 * other four are written into fields afterwards.
 */
public final class NoteUserPresenterFactory implements b.c.b_2<NoteUserPresenter> {
    private final c.a.a_2<NoteUserContractModel> modelOneProvider;
    private final c.a.a_2<NoteUserView> modelTwoProvider;
    private final c.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final c.a.a_2<Application> applicationProvider;
    private final c.a.a_2<c_2> imageLoaderProvider;
    private final c.a.a_2<f> appManagerProvider;

    /**
     * Only stores the providers. No provider is called until get() runs.
     */
    public NoteUserPresenterFactory(c.a.a_2<NoteUserContractModel> modelOneProvider, c.a.a_2<NoteUserView> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        this.modelOneProvider = modelOneProvider;
        this.modelTwoProvider = modelTwoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method. It passes the providers through in the same order as the constructor.
     */
    public static NoteUserPresenterFactory create(c.a.a_2<NoteUserContractModel> modelOneProvider, c.a.a_2<NoteUserView> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        return new NoteUserPresenterFactory(modelOneProvider, modelTwoProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a new presenter on every call. Each provider is read once, constructor inputs first,
     * then the four injected fields in a fixed order.
     */
    @Override
    public NoteUserPresenter get() {
        // The constructor runs before any field injection, so the four injected fields are still
        // unset inside it.
        NoteUserPresenter instance = new NoteUserPresenter(modelOneProvider.get(), modelTwoProvider.get());
        // If any provider throws from here on, no presenter is returned.
        NoteUserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteUserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteUserPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteUserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
