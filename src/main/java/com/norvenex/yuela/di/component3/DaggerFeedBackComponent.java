package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.app.di.contract.FeedBackView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.FeedBackModel;
import com.norvenex.yuela.mvp.mine.model.FeedBackModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackPresenter;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackActivity;
import com.google.gson.e_2;
import com.jess.arms.integration.f;
import com.jess.arms.integration.j;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the FeedBackPresenter for FeedBackActivity, with the same layout as the other generated
 * components in this package.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
    private Provider<j> integrationProvider;

    private Provider<e_2> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FeedBackModel> modelProvider;

    private Provider<FeedBackView> moduleProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private Provider<f> appManagerProvider;

    private Provider<FeedBackPresenter> presenterProvider;

    private DaggerFeedBackComponent(com.jess.arms.a.a.a_2 appComponent, FeedBackView module) {
        initialize(appComponent, module);
    }

    public static FeedBackComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the factories that capture them; putting a factory first would
     * capture a null field.
     */
    private void initialize(com.jess.arms.a.a.a_2 appComponent, FeedBackView module) {

        this.integrationProvider =
                new AppLifecycleProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        // One model instance is cached per component, and it is created only on first use.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(FeedBackModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));

        // Fixed provider; always returns the module instance given to the builder.
        this.moduleProvider =
                dagger.internal.InstanceFactory.create(module);

        this.errorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.appManagerProvider =
                new IntegrationManagerProvider(appComponent);

        // The presenter is cached per component, so a second inject reuses the same presenter
        // instance.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        FeedBackPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(FeedBackActivity activity) {
        injectPresenter(activity);
    }

    private FeedBackActivity injectPresenter(FeedBackActivity instance) {
        // The first get here builds the model and presenter; later calls return the cached
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements FeedBackComponent.Builder {
        private FeedBackView module;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder module(FeedBackView module) {
            // Null is rejected as soon as it is set.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FeedBackComponent build() {
            // Both inputs are required before the component can be created
            Preconditions.checkBuilderRequirement(module, FeedBackView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerFeedBackComponent(appComponent, module);
        }
    }

    /**
     * Fetches the value from the app component on every get and throws if it is null; the sibling
     * providers behave the same way.
     */
    private static class IntegrationManagerProvider implements Provider<f> {
        private final com.jess.arms.a.a.a_2 appComponent;

        IntegrationManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<e_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e_2 get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppLifecycleProvider implements Provider<j> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppLifecycleProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public j get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
