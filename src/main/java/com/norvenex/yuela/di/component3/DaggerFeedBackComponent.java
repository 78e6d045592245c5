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

import b.c.d_2;
import c.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the FeedBackPresenter for FeedBackActivity, with the same layout as the other generated
 * components in this package.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
    private a_2<j> integrationProvider;

    private a_2<e_2> gsonProvider;

    private a_2<Application> applicationProvider;

    private a_2<FeedBackModel> modelProvider;

    private a_2<FeedBackView> moduleProvider;

    private a_2<RxErrorHandler> errorHandlerProvider;

    private a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private a_2<f> appManagerProvider;

    private a_2<FeedBackPresenter> presenterProvider;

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
                b.c.a_2.b(FeedBackModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));

        // Fixed provider; always returns the module instance given to the builder.
        this.moduleProvider =
                b.c.c_2.a(module);

        this.errorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.appManagerProvider =
                new IntegrationManagerProvider(appComponent);

        // The presenter is cached per component, so a second inject reuses the same presenter
        // instance.
        this.presenterProvider =
                b.c.a_2.b(
                        FeedBackPresenterFactory.create(
                                (a_2) modelProvider,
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
            this.module = d_2.a(module);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d_2.a(appComponent);
            return this;
        }

        @Override
        public FeedBackComponent build() {
            // Both inputs are required before the component can be created
            d_2.a(module, FeedBackView.class);
            d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerFeedBackComponent(appComponent, module);
        }
    }

    /**
     * Fetches the value from the app component on every get and throws if it is null; the sibling
     * providers behave the same way.
     */
    private static class IntegrationManagerProvider implements a_2<f> {
        private final com.jess.arms.a.a.a_2 appComponent;

        IntegrationManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f get() {
            return d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements a_2<e_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e_2 get() {
            return d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppLifecycleProvider implements a_2<j> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppLifecycleProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public j get() {
            return d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
