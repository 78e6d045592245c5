package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.mine.contract.MessageDataSource;
import com.norvenex.yuela.app.mine.contract.MessageModule;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MessagePresenter on every get() call, first through its two-argument constructor
 * and then through the four field setters in MessagePresenter_MembersInjector.
 */
public final class MessagePresenter_Factory implements b.c.b_2<MessagePresenter> {
    private final c.a.a_2<MessageDataSource> modelProvider;
    private final c.a.a_2<MessageModule> otherModelProvider;
    private final c.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final c.a.a_2<Application> applicationProvider;
    private final c.a.a_2<c_2> imageLoaderProvider;
    private final c.a.a_2<f> appManagerProvider;

    /**
     * Keeps the six providers as given, and none of them is asked for a value until get() is
     * called.
     */
    public MessagePresenter_Factory(
            c.a.a_2<MessageDataSource> modelProvider,
            c.a.a_2<MessageModule> otherModelProvider,
            c.a.a_2<RxErrorHandler> errorHandlerProvider,
            c.a.a_2<Application> applicationProvider,
            c.a.a_2<c_2> imageLoaderProvider,
            c.a.a_2<f> appManagerProvider) {
        this.modelProvider       = modelProvider;
        this.otherModelProvider  = otherModelProvider;
        this.errorHandlerProvider   = errorHandlerProvider;
        this.applicationProvider    = applicationProvider;
        this.imageLoaderProvider    = imageLoaderProvider;
        this.appManagerProvider     = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor that takes the providers in the same order.
     */
    public static MessagePresenter_Factory create(
            c.a.a_2<MessageDataSource> modelProvider,
            c.a.a_2<MessageModule> otherModelProvider,
            c.a.a_2<RxErrorHandler> errorHandlerProvider,
            c.a.a_2<Application> applicationProvider,
            c.a.a_2<c_2> imageLoaderProvider,
            c.a.a_2<f> appManagerProvider) {
        return new MessagePresenter_Factory(modelProvider, otherModelProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a fresh instance on each call, so any sharing of instances has to come from whoever
     * owns this factory.
     */
    @Override
    public MessagePresenter get() {
        // The constructor runs before any field is injected, so it must not read errorHandler,
        // application, imageLoader or appManager.
        MessagePresenter instance = new MessagePresenter(modelProvider.get(), otherModelProvider.get());
        // The setters run in a fixed order, and if one provider throws, the instance is lost
        // half-filled.
        MessagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MessagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        MessagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MessagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
