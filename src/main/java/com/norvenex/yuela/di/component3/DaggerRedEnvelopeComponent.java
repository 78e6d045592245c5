/*
 * Assembles the presenter for a RedEnvelopeActivity from the app-wide AppComponent and a
 * RedEnvelopeModule instance given as the screen's view. Building is two-phase: the nested Builder
 * gathers and null-checks both inputs, then the private constructor chains providers so the
 * services feed a single model, and the model and view feed a single presenter. No object is made
 * until inject pulls the presenter, and every later inject on the same component reuses it.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvenex.yuela.mvp.mine.model.RedEnvelopeModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.RedEnvelopePresenter;
import com.norvenex.yuela.mvp.mine.presenter.RedEnvelopePresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.RedEnvelopeActivity;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeModule;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written Dagger component of RedEnvelopeActivity: one model and one presenter per component, the
 * presenter given the screen as its RedEnvelopeModule.
 */
public final class DaggerRedEnvelopeComponent implements RedEnvelopeComponent {
    /**
     * Holds the only path to the presenter; DoubleCheck guarantees at most one instance per
     * component, even across threads.
     */
    private final Provider<RedEnvelopePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerRedEnvelopeComponent(AppComponent appComponent, RedEnvelopeModule view) {
        // Lazy lookups: the AppComponent method runs only when a factory calls get, and a null
        // return fails there with this message.
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The factory receives repository manager, Gson and Application in that fixed order; the
        // raw Provider explains the suppressed warnings.
        Provider model = DoubleCheck.provider(RedEnvelopeModelFactory.create(repositoryManager, gson, application));
        // The RedEnvelopeModule object is wrapped as a constant provider, so the presenter
        // receives exactly what the builder was given.
        this.presenterProvider = DoubleCheck.provider(RedEnvelopePresenter_Factory.create(model,
                InstanceFactory.create(view), rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The returned builder must get both appComponent and view before build.
     */
    public static RedEnvelopeComponent.RedEnvelopeComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(RedEnvelopeActivity target) {
        // Calling inject twice on one component gives the activity the same presenter both times.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    private static final class Builder implements RedEnvelopeComponent.RedEnvelopeComponentBuilder {
        private AppComponent appComponent;

        private RedEnvelopeModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(RedEnvelopeModule view) {
            // Fails fast on null instead of waiting for build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RedEnvelopeComponent build() {
            // Reports the unset type through IllegalStateException, for example RedEnvelopeModule
            // when view was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RedEnvelopeModule.class);
            // Each build yields a separate component, so two builds with the same inputs still
            // produce two presenters.
            return new DaggerRedEnvelopeComponent(appComponent, view);
        }
    }
}
