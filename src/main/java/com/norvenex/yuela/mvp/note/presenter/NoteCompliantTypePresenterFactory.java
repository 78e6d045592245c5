/*
 * Builds a wired NoteCompliantTypePresenter each time Dagger asks for one. The six providers are
 * stored when the factory is made and are called only inside get(). get() passes the model and
 * view to the presenter constructor, then has NoteCompliantTypePresenterMembersInjector fill the
 * error handler, Application, image loader and AppManager fields before returning it.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteCompliantTypeContract;
import com.norvenex.yuela.mvp.note.contract.NoteCompliantTypeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so this object can
 * stand wherever a provider of the presenter is needed.
 */
public final class NoteCompliantTypePresenterFactory implements dagger.internal.Factory<NoteCompliantTypePresenter> {
    private final javax.inject.Provider<NoteCompliantTypeContract> modelProvider;
    private final javax.inject.Provider<NoteCompliantTypeView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored as given, with no null check; a null one only shows up as a
     * NullPointerException on the first get().
     */
    public NoteCompliantTypePresenterFactory(javax.inject.Provider<NoteCompliantTypeContract> modelProvider, javax.inject.Provider<NoteCompliantTypeView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor; each call makes a new factory.
     */
    public static NoteCompliantTypePresenterFactory create(javax.inject.Provider<NoteCompliantTypeContract> modelProvider, javax.inject.Provider<NoteCompliantTypeView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NoteCompliantTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NoteCompliantTypePresenter get() {
        // The presenter constructor runs before any field injection, so the four injected fields
        // are not yet set by this factory while that constructor executes.
        NoteCompliantTypePresenter instance = new NoteCompliantTypePresenter(modelProvider.get(), viewProvider.get());
        NoteCompliantTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteCompliantTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteCompliantTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteCompliantTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
