/*
 * Assembles a NotePresenter per request. The NoteContract model and NoteView view are passed to
 * its constructor, then NotePresenterMembersInjector stores the error handler, Application, image
 * loader and AppManager on it. Six providers, held in final fields, are the factory's only state,
 * and each get() queries all of them once.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteContract;
import com.norvenex.yuela.mvp.note.contract.NoteView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePresenterFactory implements dagger.internal.Factory<NotePresenter> {
    private final javax.inject.Provider<NoteContract> modelProvider;
    private final javax.inject.Provider<NoteView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Nothing is validated here; a null provider fails only when get() first calls it.
     */
    public NotePresenterFactory(javax.inject.Provider<NoteContract> modelProvider, javax.inject.Provider<NoteView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static alias for the constructor, returning a new factory each time.
     */
    public static NotePresenterFactory create(javax.inject.Provider<NoteContract> modelProvider, javax.inject.Provider<NoteView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NotePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NotePresenter get() {
        // Two presenters obtained from the same factory are distinct objects, though they may
        // share a model or view if those providers are scoped.
        NotePresenter instance = new NotePresenter(modelProvider.get(), viewProvider.get());
        // The injector writes to m-prefixed fields on NotePresenter, while its method names match
        // those used for the other presenters.
        NotePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NotePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NotePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NotePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
