/*
 * Produces a new AttestPresenter on every get(), taking model and view from their providers for
 * the constructor and then writing four more provider values into the presenter's fields. The
 * factory stores only providers, so it holds no presenter and resolves nothing until get() runs;
 * create() is a static form of the constructor.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.AttestModelContract;
import com.norvenex.yuela.mvp.mine.contract.AttestViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AttestPresenter: the model and view go to the constructor, the others into its
 * injected fields.
 */
public final class AttestPresenterFactory implements Factory<AttestPresenter> {
    /**
     * Only the model and view values reach the presenter's constructor; the other four arrive as
     * field writes.
     */
    private final Provider<AttestModelContract> modelProvider;

    private final Provider<AttestViewContract> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AttestPresenterFactory(Provider<AttestModelContract> modelProvider, Provider<AttestViewContract> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AttestPresenter get() {
        // Model is requested before view, and code in the presenter's constructor runs before
        // errorHandler, application, imageLoader and appManager are written below.
        AttestPresenter instance = new AttestPresenter(modelProvider.get(), viewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        // appManager is written last; nothing in this method reads the fields, so the order of the
        // four writes does not change the result.
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    public static AttestPresenterFactory create(Provider<AttestModelContract> modelProvider, Provider<AttestViewContract> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Parameter order matches the constructor's: model, view, error handler, application,
        // image loader, app manager.
        return new AttestPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
