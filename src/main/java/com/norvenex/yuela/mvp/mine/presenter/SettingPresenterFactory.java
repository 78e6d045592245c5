/*
 * Turns six providers into a fresh SettingPresenter on each get() call. The SettingModel2 and
 * SettingView values go to the constructor. errorHandler, application, imageLoader and appManager
 * are assigned to the new object only once the constructor has returned, so code inside that
 * constructor cannot rely on them. Nothing is cached between calls: every get() asks each provider
 * again and returns a different presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.mvp.mine.contract.SettingModel2;
import com.norvenex.yuela.mvp.mine.contract.SettingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for SettingPresenter: the model and view go to the constructor, the others into its
 * injected fields.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    /**
     * All six stay unread until get(); passing null here is not caught and fails there instead.
     */
    private final Provider<SettingModel2> modelProvider;

    private final Provider<SettingView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SettingPresenterFactory(Provider<SettingModel2> modelProvider, Provider<SettingView> viewProvider,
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
    public SettingPresenter get() {
        // The constructor runs first, so the four field writes below always land on a fully built
        // object.
        SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
        // The order of these writes has no effect on the result, since none of them reads another.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Static shortcut to the constructor; it keeps nothing, and each call makes a new factory.
     */
    public static SettingPresenterFactory create(Provider<SettingModel2> modelProvider, Provider<SettingView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
