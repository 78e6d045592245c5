/*
 * Supplies NoteSearchPresenter instances. get() passes a NoteSearchContract model and a
 * NoteSearchModule value to the constructor, then sets four fields through
 * NoteSearchPresenter_MembersInjector. The providers are fixed at construction, are the only state
 * kept, and are called again on each get(), so every request yields a new presenter.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteSearchContract;
import com.norvenex.yuela.mvp.note.contract.NoteSearchModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteSearchPresenterFactory implements dagger.internal.Factory<NoteSearchPresenter> {
    private final javax.inject.Provider<NoteSearchContract> modelProvider;
    /**
     * Despite the name viewProvider, this yields a NoteSearchModule, passed as the second
     * constructor argument.
     */
    private final javax.inject.Provider<NoteSearchModule> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * No provider is called or null-checked here; a missing one only fails inside get().
     */
    public NoteSearchPresenterFactory(javax.inject.Provider<NoteSearchContract> modelProvider, javax.inject.Provider<NoteSearchModule> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Convenience method that forwards to the constructor.
     */
    public static NoteSearchPresenterFactory create(javax.inject.Provider<NoteSearchContract> modelProvider, javax.inject.Provider<NoteSearchModule> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NoteSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NoteSearchPresenter get() {
        // The constructor sees only the model and the NoteSearchModule value; this factory sets
        // the four later fields only after it returns.
        NoteSearchPresenter instance = new NoteSearchPresenter(modelProvider.get(), viewProvider.get());
        // A provider that throws here stops get() before the return, so no partly injected
        // presenter reaches the caller.
        NoteSearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        NoteSearchPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
