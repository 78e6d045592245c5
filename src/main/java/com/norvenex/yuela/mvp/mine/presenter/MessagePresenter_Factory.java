/*
 * Supplies a new MessagePresenter per get call, built from a MessageDataSource and a MessageModule
 * taken from their providers. The remaining four providers then supply the error handler,
 * application, image loader and app manager. MessagePresenter_MembersInjector's static setters
 * write these into the presenter before it is returned.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessageDataSource;
import com.norvenex.yuela.mvp.mine.contract.MessageModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements dagger.internal.Factory<MessagePresenter> {
    /**
     * These are held as providers so each get call resolves current values instead of ones
     * captured at factory creation.
     */
    private final javax.inject.Provider<MessageDataSource> modelProvider;
    private final javax.inject.Provider<MessageModule> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public MessagePresenter_Factory(
            javax.inject.Provider<MessageDataSource> modelProvider,
            javax.inject.Provider<MessageModule> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider       = modelProvider;
        this.viewProvider  = viewProvider;
        this.errorHandlerProvider   = errorHandlerProvider;
        this.applicationProvider    = applicationProvider;
        this.imageLoaderProvider    = imageLoaderProvider;
        this.appManagerProvider     = appManagerProvider;
    }

    /**
     * Same effect as the constructor; the parameters keep the model, view, error handler,
     * application, image loader, app manager order.
     */
    public static MessagePresenter_Factory create(
            javax.inject.Provider<MessageDataSource> modelProvider,
            javax.inject.Provider<MessageModule> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new MessagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MessagePresenter get() {
        // The data source is fetched first, then the view, and the constructor receives both
        // before any field injection.
        MessagePresenter instance = new MessagePresenter(modelProvider.get(), viewProvider.get());
        // Four setter calls follow in a fixed order. An exception from any provider aborts the
        // rest, and the half-filled presenter is dropped.
        MessagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MessagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MessagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MessagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The returned object is new on every call, and nothing here keeps a reference to it.
        return instance;
    }
}
