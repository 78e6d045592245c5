package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.mine.contract.CouponModelContract;
import com.norvenex.yuela.app.mine.contract.CouponView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CouponPresenter on every get() call, first through its two-argument constructor and
 * then through the four field setters in CouponPresenter_MembersInjector.
 */
public final class CouponPresenter_Factory implements b.c.b_2<CouponPresenter> {
    private final c.a.a_2<CouponModelContract> modelProvider;
    private final c.a.a_2<CouponView> otherModelProvider;
    private final c.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final c.a.a_2<Application> applicationProvider;
    private final c.a.a_2<c_2> imageLoaderProvider;
    private final c.a.a_2<f> appManagerProvider;

    /**
     * Keeps the six providers as given, and none of them is asked for a value until get() is
     * called.
     */
    public CouponPresenter_Factory(
            c.a.a_2<CouponModelContract> modelProvider,
            c.a.a_2<CouponView> otherModelProvider,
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
    public static CouponPresenter_Factory create(
            c.a.a_2<CouponModelContract> modelProvider,
            c.a.a_2<CouponView> otherModelProvider,
            c.a.a_2<RxErrorHandler> errorHandlerProvider,
            c.a.a_2<Application> applicationProvider,
            c.a.a_2<c_2> imageLoaderProvider,
            c.a.a_2<f> appManagerProvider) {
        return new CouponPresenter_Factory(modelProvider, otherModelProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a fresh instance on each call, so any sharing of instances has to come from whoever
     * owns this factory.
     */
    @Override
    public CouponPresenter get() {
        // The constructor runs before any field is injected, so it must not read errorHandler,
        // application, imageLoader or appManager.
        CouponPresenter instance = new CouponPresenter(modelProvider.get(), otherModelProvider.get());
        // The setters run in a fixed order, and if one provider throws, the instance is lost
        // half-filled.
        CouponPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CouponPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CouponPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CouponPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
