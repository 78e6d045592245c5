package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.module.feature.contract.NoteIssueContract;
import com.norvenex.yuela.module.feature.contract.NoteIssueView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NoteIssuePresenter from six providers. The contract and view go to the constructor and
 * the rest are injected into fields afterwards.
 */
public final class NoteIssuePresenterFactory implements b.c.b_2<NoteIssuePresenter> {
    private final c.a.a_2<NoteIssueContract> modelOneProvider;
    private final c.a.a_2<NoteIssueView> modelTwoProvider;
    private final c.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final c.a.a_2<Application> applicationProvider;
    private final c.a.a_2<c_2> imageLoaderProvider;
    private final c.a.a_2<f> appManagerProvider;

    /**
     * Only keeps the providers. Values are resolved later, inside get().
     */
    public NoteIssuePresenterFactory(c.a.a_2<NoteIssueContract> modelOneProvider, c.a.a_2<NoteIssueView> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        this.modelOneProvider = modelOneProvider;
        this.modelTwoProvider = modelTwoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory method that passes the arguments through in constructor order.
     */
    public static NoteIssuePresenterFactory create(c.a.a_2<NoteIssueContract> modelOneProvider, c.a.a_2<NoteIssueView> modelTwoProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider, c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> imageLoaderProvider, c.a.a_2<f> appManagerProvider) {
        return new NoteIssuePresenterFactory(modelOneProvider, modelTwoProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call builds a separate presenter and reads each provider once, constructor inputs
     * first, then the error handler, application, image loader and app manager.
     */
    @Override
    public NoteIssuePresenter get() {
        // Field injection starts only after this constructor completes.
        NoteIssuePresenter instance = new NoteIssuePresenter(modelOneProvider.get(), modelTwoProvider.get());
        NoteIssuePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteIssuePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteIssuePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteIssuePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only once all four fields have been assigned.
        return instance;
    }
}
