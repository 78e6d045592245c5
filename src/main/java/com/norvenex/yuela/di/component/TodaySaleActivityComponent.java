/*
 * Wires the today-sale screen's model and presenter by hand from services exposed by an
 * AppComponent, then hands the presenter to a TodaySaleActivity. builder() returns a Builder that
 * must receive both a TodaySaleView and an AppComponent; build() passes them to the private
 * constructor, which runs initialize() once to assemble a chain of Provider objects. Each later
 * inject() reads the presenter from that chain, so every activity injected through one component
 * instance receives the same presenter and, behind it, the same model.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.model.TodaySaleModel;
import com.norvenex.yuela.mvp.home.model.TodaySaleModelFactory;
import com.norvenex.yuela.mvp.home.presenter.TodaySalePresenter;
import com.norvenex.yuela.mvp.home.presenter.TodaySalePresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.TodaySaleActivity;
import com.google.gson.Gson;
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
 * 依赖AppComponent
 */
public final class TodaySaleActivityComponent implements TodaySaleComponent {
    /**
     * These six adapters over the AppComponent are plain providers: each get() asks the
     * AppComponent again instead of keeping the result.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Wrapped by DoubleCheck in initialize(), so at most one model is built per component
     * instance.
     */
    private Provider<TodaySaleModel> todaySaleModelProvider;
    /**
     * Always hands back the exact TodaySaleView given to the Builder; no new view is created.
     */
    private Provider<TodaySaleView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Also memoized: the first inject() creates the presenter, and later inject() calls on the
     * same component reuse that object.
     */
    private Provider<TodaySalePresenter> todaySalePresenterProvider;

    /**
     * Only way to obtain an instance, since the constructor is private; each call starts a fresh,
     * empty Builder.
     */
    public static TodaySaleComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Stores the presenter in the activity's mPresenter through the base activity injector;
     * because the presenter provider is memoized, injecting activities A and then B with one
     * component gives both the same presenter.
     */
    private TodaySaleActivity injectTodaySaleActivity(TodaySaleActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, todaySalePresenterProvider.get());
        return activity;
    }

    /**
     * Reached only from Builder.build(), which has already rejected a missing view or
     * AppComponent.
     */
    private TodaySaleActivityComponent(AppComponent appComponent, TodaySaleView module) {
        initialize(appComponent, module);
    }

    /**
     * Order matters: each factory captures the provider objects held in the fields at that moment,
     * so every provider it takes must be assigned first; moving the presenter assignment above the
     * model assignment would hand the factory a null model provider.
     */
    private void initialize(AppComponent appComponent, TodaySaleView module) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // The model factory gets the repository manager, Gson and Application providers;
        // DoubleCheck makes concurrent first calls still yield one model.
        todaySaleModelProvider = DoubleCheck.provider(TodaySaleModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the already non-null view so it can be passed wherever a Provider is expected.
        viewProvider = InstanceFactory.create(module);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // The model provider is passed as a raw Provider; DoubleCheck caches the resulting
        // presenter for the lifetime of this component.
        todaySalePresenterProvider = DoubleCheck.provider(TodaySalePresenterFactory.create((Provider) todaySaleModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TodaySaleActivity activity) {
        injectTodaySaleActivity(activity);
    }

    /**
     * Forwards get() to one AppComponent accessor without caching; a null from the AppComponent
     * becomes a NullPointerException carrying the shown message, so it never reaches a factory.
     * The other adapters below follow the same pattern.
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
     * Collects the two required inputs; both setters return this for chaining, so they may be
     * called in either order before build().
     */
    private static final class Builder implements TodaySaleComponent.Builder {
        private TodaySaleView module;
        private AppComponent appComponent;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here at once with a NullPointerException rather than
            // later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TodaySaleComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so
            // calling build() before setModule fails before any provider is created.
            Preconditions.checkBuilderRequirement(module, TodaySaleView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TodaySaleActivityComponent(appComponent, module);
        }

        @Override
        public Builder setModule(TodaySaleView module) {
            // Rejects a null view immediately, which is what lets build() rely on a non-null
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
