/*
 * Supplies a new NoteDetailPresenter on each get(). The model from a NoteDetailApi provider and
 * the view from a NoteDetailView provider go into the constructor, and four more providers fill
 * fields afterwards through NoteDetailPresenterMembersInjector. The factory itself holds only the
 * six providers, which are never replaced after construction.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteDetailApi;
import com.norvenex.yuela.mvp.note.contract.NoteDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailPresenterFactory implements dagger.internal.Factory<NoteDetailPresenter> {
    private final javax.inject.Provider<NoteDetailApi> modelProvider;
    private final javax.inject.Provider<NoteDetailView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unchanged and unchecked; nothing is resolved until get() runs.
     */
    public NoteDetailPresenterFactory(javax.inject.Provider<NoteDetailApi> modelProvider, javax.inject.Provider<NoteDetailView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same result as calling the constructor directly with the same six providers.
     */
    public static NoteDetailPresenterFactory create(javax.inject.Provider<NoteDetailApi> modelProvider, javax.inject.Provider<NoteDetailView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NoteDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NoteDetailPresenter get() {
        // modelProvider.get() is evaluated before viewProvider.get(), since Java evaluates
        // arguments left to right, so a provider with side effects sees that order.
        NoteDetailPresenter instance = new NoteDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each injected value is requested fresh from its provider on every get(); whether
        // presenters share one RxErrorHandler depends on how that provider is scoped.
        NoteDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Reached only after all four fields are set, so this method never hands out a partly
        // injected presenter.
        return instance;
    }
}
