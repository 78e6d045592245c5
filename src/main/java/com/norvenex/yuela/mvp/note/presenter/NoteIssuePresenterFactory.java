/*
 * Produces NoteIssuePresenter objects from six providers. The NoteIssueContract model and
 * NoteIssueView view go through the constructor, and NoteIssuePresenterMembersInjector writes the
 * remaining four values into fields before the presenter is returned. Providers are fixed when the
 * factory is built and are queried again on every get().
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteIssueContract;
import com.norvenex.yuela.mvp.note.contract.NoteIssueView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter itself, only the providers needed to make one.
 */
public final class NoteIssuePresenterFactory implements dagger.internal.Factory<NoteIssuePresenter> {
    private final javax.inject.Provider<NoteIssueContract> modelProvider;
    private final javax.inject.Provider<NoteIssueView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Scoped and unscoped providers are treated alike; this class simply calls get() on each.
     */
    public NoteIssuePresenterFactory(javax.inject.Provider<NoteIssueContract> modelProvider, javax.inject.Provider<NoteIssueView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to new NoteIssuePresenterFactory(...) with the same arguments.
     */
    public static NoteIssuePresenterFactory create(javax.inject.Provider<NoteIssueContract> modelProvider, javax.inject.Provider<NoteIssueView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NoteIssuePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NoteIssuePresenter get() {
        // Because the constructor takes only model and view, code inside it cannot rely on the
        // error handler, Application, image loader or AppManager being set by this factory.
        NoteIssuePresenter instance = new NoteIssuePresenter(modelProvider.get(), viewProvider.get());
        // Each inject call assigns one field; the four calls are independent, so their order
        // changes no result unless a provider fails midway.
        NoteIssuePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteIssuePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteIssuePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteIssuePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
