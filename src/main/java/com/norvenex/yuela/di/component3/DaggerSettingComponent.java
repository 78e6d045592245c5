/*
 * Connects a SettingActivity to its presenter through a small provider graph. The builder accepts
 * the AppComponent and a SettingView, through the appComponent and module setters, checks each for
 * null, and build insists both are present. The constructor wraps AppComponent services as lazy
 * providers and memoizes one model and one presenter on top of them. The presenter is created by
 * the first inject and reused after that.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.SettingModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SettingPresenter;
import com.norvenex.yuela.mvp.mine.presenter.SettingPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingActivity;
import com.norvenex.yuela.mvp.mine.contract.SettingView;
import com.norvenex.yuela.mvp.mine.contract.SettingModel2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of SettingActivity: one model and one presenter per component, the
 * presenter given the screen as its SettingView.
 */
public final class DaggerSettingComponent implements SettingComponent {
    /**
     * Holds a DoubleCheck provider, so every get returns the same presenter for this component.
     */
    private final Provider<SettingPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerSettingComponent(AppComponent appComponent, SettingView view) {
        // Lazy: the service is requested only when needed, and a null reply throws with this
        // message.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // A single model per component, built from repository manager, Gson and Application in
        // that order.
        Provider model = DoubleCheck.provider(SettingModelFactory.create(repositoryManager, gson, application));
        // The factory takes model, view, error handler, Application, image loader and app manager
        // by position.
        this.presenterProvider = DoubleCheck.provider(SettingPresenterFactory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Requires appComponent and module to be called before build.
     */
    public static SettingComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingActivity target) {
        // Creation happens on this first get; a repeat inject reuses the presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements SettingComponent.Builder {
        private AppComponent appComponent;

        private SettingView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SettingView view) {
            // Null fails at once with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SettingComponent build() {
            // Build stops here with IllegalStateException if either input is missing.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SettingView.class);
            return new DaggerSettingComponent(appComponent, view);
        }
    }
}
