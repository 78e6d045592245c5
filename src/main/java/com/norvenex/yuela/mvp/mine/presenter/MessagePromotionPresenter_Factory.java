/*
 * Assembles a MessagePromotionPresenter object each time get is called. The model and view
 * providers feed the constructor directly. Afterwards, the error handler, application, image
 * loader and app manager providers feed static setters on
 * MessagePromotionPresenterMembersInjector, which fill the presenter's fields in that order. The
 * providers are stored once and queried per call, and the factory keeps no presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessagePromotionDataSource;
import com.norvenex.yuela.mvp.mine.contract.MessagePromotionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePromotionPresenter_Factory implements dagger.internal.Factory<MessagePromotionPresenter> {
    /**
     * None of these providers is invoked during construction; each is invoked at most once per
     * get.
     */
    private final javax.inject.Provider<MessagePromotionDataSource> modelProvider;
    private final javax.inject.Provider<MessagePromotionView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Stores its arguments unchecked, so a null provider surfaces only later as a
     * NullPointerException from get.
     */
    public MessagePromotionPresenter_Factory(javax.inject.Provider<MessagePromotionDataSource> modelProvider,
                                             javax.inject.Provider<MessagePromotionView> viewProvider,
                                             javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                             javax.inject.Provider<Application> applicationProvider,
                                             javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                             javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Convenience factory method mirroring the constructor's parameter list.
     */
    public static MessagePromotionPresenter_Factory create(javax.inject.Provider<MessagePromotionDataSource> modelProvider,
                                                           javax.inject.Provider<MessagePromotionView> viewProvider,
                                                           javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                           javax.inject.Provider<Application> applicationProvider,
                                                           javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                           javax.inject.Provider<AppManager> appManagerProvider) {
        return new MessagePromotionPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
          applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MessagePromotionPresenter get() {
        // Arguments evaluate left to right, model first and then view; if the model provider
        // throws, the view provider is not asked.
        MessagePromotionPresenter instance = new MessagePromotionPresenter(modelProvider.get(), viewProvider.get());
        // Field injection comes after construction, so code in the constructor cannot see these
        // four values yet.
        MessagePromotionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MessagePromotionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MessagePromotionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MessagePromotionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // This line is reached only when all six provider calls succeed; any exception leaves no
        // presenter for the caller.
        return instance;
    }
}
