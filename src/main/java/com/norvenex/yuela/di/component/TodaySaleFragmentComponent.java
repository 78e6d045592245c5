/*
 * Builds the presenter for TodaySaleFragment from an AppComponent and a TodaySaleView, following
 * the same provider chain as the activity-side component but with the fragment model and presenter
 * types. A Builder must be given both inputs; build() runs the private constructor, whose
 * initialize() creates every provider once. inject() then writes a memoized presenter into the
 * fragment through the library's base fragment injector, so all fragments injected by one
 * component instance share one presenter and one model.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.norvenex.yuela.mvp.home.model.TodaySaleFragmentModel;
import com.norvenex.yuela.mvp.home.model.TodaySaleFragmentModelFactory;
import com.norvenex.yuela.mvp.home.presenter.TodaySaleFragmentPresenter;
import com.norvenex.yuela.mvp.home.presenter.TodaySaleFragmentPresenterFactory;
import com.norvenex.yuela.mvp.home.ui.fragment.TodaySaleFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供注入器的实现者
 */
public final class TodaySaleFragmentComponent implements TodaySaleComponent2 {
    /**
     * Like the next two fields, filled with a non-caching adapter that asks the AppComponent on
     * every get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped in initialize(), so the fragment model is created at most once per
     * component instance.
     */
    private Provider<TodaySaleFragmentModel> todaySaleFragmentModelProvider;
    /**
     * Yields the same TodaySaleView instance passed to setModule on every get().
     */
    private Provider<TodaySaleView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Memoized presenter: the first inject() creates it and later inject() calls on this component
     * return the same object.
     */
    private Provider<TodaySaleFragmentPresenter> todaySaleFragmentPresenterProvider;

    /**
     * Sole entry point for creating this component, as the constructor is private; each call
     * returns a new Builder with nothing set.
     */
    public static TodaySaleComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the presenter to the fragment's mPresenter via BaseFragment_MembersInjector from the
     * library's base package; e.g. injecting two fragments through one component leaves both
     * pointing at a single presenter.
     */
    private TodaySaleFragment injectTodaySaleFragment(TodaySaleFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, todaySaleFragmentPresenterProvider.get());
        return fragment;
    }

    /**
     * Called only by Builder.build() after both inputs were checked for presence.
     */
    private TodaySaleFragmentComponent(AppComponent appComponent, TodaySaleView module) {
        initialize(appComponent, module);
    }

    /**
     * Assignment order is required: every factory stores the provider references it is given, so
     * the repository, Gson and Application providers must exist before the model factory, and the
     * model, view, error handler, image loader and app manager providers before the presenter
     * factory.
     */
    private void initialize(AppComponent appComponent, TodaySaleView module) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck guards the first creation so that two threads calling get() together still
        // end up with one model.
        todaySaleFragmentModelProvider = DoubleCheck.provider(TodaySaleFragmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Turns the non-null view object into a Provider without copying or rebuilding it.
        viewProvider = InstanceFactory.create(module);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // The model provider is handed over as a raw Provider; the presenter is cached here for as
        // long as this component lives.
        todaySaleFragmentPresenterProvider = DoubleCheck.provider(TodaySaleFragmentPresenterFactory.create((Provider) todaySaleFragmentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TodaySaleFragment fragment) {
        injectTodaySaleFragment(fragment);
    }

    /**
     * Each get() calls the matching AppComponent accessor afresh; a null result is turned into a
     * NullPointerException with the given message instead of being passed on. The other adapters
     * below repeat this pattern for their own service.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the view and AppComponent until build(); both setters return the Builder for chaining
     * and can be called in any order.
     */
    private static final class Builder implements TodaySaleComponent2.Builder {
        private TodaySaleView module;
        private AppComponent appComponent;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // Null is rejected immediately with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TodaySaleComponent2 build() {
            // Each check throws IllegalStateException naming the unset type, so omitting either
            // setter stops build() before any provider exists.
            Preconditions.checkBuilderRequirement(module, TodaySaleView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TodaySaleFragmentComponent(appComponent, module);
        }

        @Override
        public Builder setModule(TodaySaleView module) {
            // Null is refused here, so the view provider created later always wraps a real view.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
