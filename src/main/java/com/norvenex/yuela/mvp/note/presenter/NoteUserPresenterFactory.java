/*
 * Builds a NoteUserPresenter for each request. The NoteUserContractModel model and NoteUserView
 * view go to the constructor, then NoteUserPresenterMembersInjector sets the error handler,
 * Application, image loader and AppManager. The six providers are its only state and are
 * re-queried on every get(), so presenters are never reused.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteUserContractModel;
import com.norvenex.yuela.mvp.note.contract.NoteUserView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Can be passed wherever a javax.inject.Provider of NoteUserPresenter is expected.
 */
public final class NoteUserPresenterFactory implements dagger.internal.Factory<NoteUserPresenter> {
    private final javax.inject.Provider<NoteUserContractModel> modelProvider;
    private final javax.inject.Provider<NoteUserView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Providers are kept as given; a null one is only noticed when get() calls it.
     */
    public NoteUserPresenterFactory(javax.inject.Provider<NoteUserContractModel> modelProvider, javax.inject.Provider<NoteUserView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NoteUserPresenterFactory create(javax.inject.Provider<NoteUserContractModel> modelProvider, javax.inject.Provider<NoteUserView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new NoteUserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public NoteUserPresenter get() {
        // Inside the presenter constructor, the four injected fields have not yet been set by this
        // factory; only the model and view are available.
        NoteUserPresenter instance = new NoteUserPresenter(modelProvider.get(), viewProvider.get());
        // Whether presenters share an RxErrorHandler, Application, ImageLoader or AppManager
        // depends solely on the providers' scoping, not on this class.
        NoteUserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NoteUserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        NoteUserPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NoteUserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned once all four fields are assigned; the factory keeps no reference to it.
        return instance;
    }
}
