/*
 * Supplies ApplySalesActivity with its presenter. builder() collects the app component and the
 * ApplySalesModule view, build() verifies both, and initialize fills the provider fields in
 * dependency order. Six small nested provider classes adapt AppComponent accessors to Provider;
 * each calls its accessor on every get and rejects null. The model and presenter are wrapped in
 * DoubleCheck, so one of each exists per component, and inject always hands out that presenter via
 * BaseActivity_MembersInjector.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.ApplySalesModule;
import com.norvenex.yuela.mvp.mine.model.ApplySalesModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.ApplySalesPresenter;
import com.norvenex.yuela.mvp.mine.presenter.ApplySalesPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplySalesActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component of the after-sale type choice screen.
 * Written by hand in the shape Dagger generates: the model and presenter come from their
 * factories, the framework objects from the AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplySalesComponentImpl implements ApplySalesComponent {
    // These fields are written once in initialize; after it returns, only presenterProvider is
    // read, by inject.
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    // Raw type: it holds the memoized model provider built from ApplySalesModelFactory and is
    // passed to the presenter factory as is.
    private Provider modelProvider;
    // Always returns the single view given to the builder.
    private Provider<ApplySalesModule> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    // DoubleCheck-backed, so the presenter is created on the first get and reused afterwards.
    private Provider<ApplySalesPresenter> presenterProvider;

    // Only Builder.build() calls this, after both requirement checks.
    private ApplySalesComponentImpl(AppComponent appComponent, ApplySalesModule view) {
        initialize(appComponent, view);
    }

    public static ApplySalesComponent.Builder builder() {
        return new Builder();
    }

    // Order matters: each step reads fields set by the steps before it, and none of them calls the
    // app component yet.
    private void initialize(AppComponent appComponent, ApplySalesModule view) {
        this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Needs the three providers above already assigned; if it ran earlier, it would capture
        // null fields.
        this.modelProvider = DoubleCheck.provider(ApplySalesModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The raw cast on viewProvider lets it be passed without its generic type being checked at
        // compile time, which the unchecked suppression covers.
        this.presenterProvider = DoubleCheck.provider(ApplySalesPresenterFactory.create(modelProvider, (Provider) viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ApplySalesActivity target) {
        // The first call builds the presenter; another activity injected by the same component
        // gets the same one.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    // Fields stay null until their setters run, and build() refuses to proceed otherwise.
    private static final class Builder implements ApplySalesComponent.Builder {
        private AppComponent appComponent;
        private ApplySalesModule view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ApplySalesModule view) {
            // A null view throws NullPointerException here rather than at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ApplySalesComponent build() {
            // Throws IllegalStateException for whichever setter was skipped, checking the app
            // component first; for example, module(v).build() fails on AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ApplySalesModule.class);
            return new ApplySalesComponentImpl(appComponent, view);
        }
    }

    // Each nested provider keeps the component and fetches on every get without caching; a null
    // result throws NullPointerException with the shared message.
    private static final class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Shared by the model and presenter factories, so both read the same accessor.
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same pattern for Gson, consumed only by the model factory.
    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Consumed only by the presenter factory.
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Feeds the model factory.
    private static final class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        IRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Feeds the presenter factory alongside the image loader and the app manager.
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
