/*
 * Injects WithdrawFetchActivity with a presenter assembled from its model, the screen and
 * framework objects. The builder's two setters must both be called before build(). The constructor
 * then wraps each AppComponent accessor in a lambda provider and caches the model and presenter,
 * so one component always hands out the same presenter. Creation is deferred until inject() runs.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.WithdrawFetchModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawFetchPresenter;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawFetchPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawFetchActivity;
import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchModule;
import com.norvenex.yuela.mvp.mine.contract.WithdrawFetchContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of WithdrawFetchActivity: one model and one presenter per component, the
 * presenter given the screen as its WithdrawFetchModule.
 */
public final class DaggerWithdrawFetchComponent implements WithdrawFetchComponent {
    /**
     * Set once in the constructor; it is the only field, since the other providers are needed only
     * while wiring the presenter factory.
     */
    private final Provider<WithdrawFetchPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerWithdrawFetchComponent(AppComponent appComponent, WithdrawFetchModule view) {
        // No caching at this level: each get() calls the AppComponent again, and a null result
        // raises NullPointerException with the message shown.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Raw provider, allowed by the constructor's suppressed rawtypes and unchecked warnings;
        // the model it caches is given the repository manager, Gson and application providers.
        Provider model = DoubleCheck.provider(WithdrawFetchModelFactory.create(repositoryManager, gson, application));
        this.presenterProvider = DoubleCheck.provider(WithdrawFetchPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    public static WithdrawFetchComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WithdrawFetchActivity target) {
        // The first call builds the model and presenter and may throw if the AppComponent returns
        // null; later calls reuse the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * Private, so callers reach it only through builder() and the WithdrawFetchComponent.Builder
     * interface.
     */
    private static final class Builder implements WithdrawFetchComponent.Builder {
        private AppComponent appComponent;

        private WithdrawFetchModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(WithdrawFetchModule view) {
            // Null throws NullPointerException at once rather than at build(); a repeated call
            // overwrites.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WithdrawFetchComponent build() {
            // Throws IllegalStateException for any setter never called, before any provider is
            // made.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, WithdrawFetchModule.class);
            return new DaggerWithdrawFetchComponent(appComponent, view);
        }
    }
}
