/*
 * Produces TeamRedemptionPresenter objects, a new one per get call. The model and view providers
 * feed the constructor. The four remaining providers feed static setters on
 * TeamRedemptionPresenterMembersInjector, which fill the error handler, application, image loader
 * and app manager fields in that order.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionContract;
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamRedemptionPresenter_Factory implements dagger.internal.Factory<TeamRedemptionPresenter> {
    /**
     * These are stored unresolved, and each get asks every provider afresh, so results depend on
     * what the providers return at that time.
     */
    private final javax.inject.Provider<TeamRedemptionContract> modelProvider;
    private final javax.inject.Provider<TeamRedemptionView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * There are no null checks on the providers; a missing one fails with NullPointerException
     * when get dereferences it.
     */
    public TeamRedemptionPresenter_Factory(
            javax.inject.Provider<TeamRedemptionContract> modelProvider,
            javax.inject.Provider<TeamRedemptionView> viewProvider,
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
     * Static counterpart of the constructor, passing the providers through in the same order.
     */
    public static TeamRedemptionPresenter_Factory create(
            javax.inject.Provider<TeamRedemptionContract> modelProvider,
            javax.inject.Provider<TeamRedemptionView> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new TeamRedemptionPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public TeamRedemptionPresenter get() {
        // Because Java evaluates arguments left to right, the model provider runs before the view
        // provider; if one throws, nothing is built.
        TeamRedemptionPresenter instance = new TeamRedemptionPresenter(modelProvider.get(), viewProvider.get());
        // Injection happens after construction, so the presenter's constructor cannot read these
        // four values.
        TeamRedemptionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TeamRedemptionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TeamRedemptionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TeamRedemptionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The caller owns the new instance, and the factory keeps no reference to it.
        return instance;
    }
}
