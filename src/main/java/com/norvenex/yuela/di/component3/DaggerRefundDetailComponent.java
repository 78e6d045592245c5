package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.app.di.contract.RefundDetailView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.RefundDetailModel;
import com.norvenex.yuela.mvp.mine.model.RefundDetailModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.RefundDetailPresenter;
import com.norvenex.yuela.mvp.mine.presenter.RefundDetailPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundDetailActivity;
import com.google.gson.e_2;
import com.jess.arms.integration.f;
import com.jess.arms.integration.j;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the RefundDetailPresenter and hands it to RefundDetailActivity; every
 * shared dependency is pulled lazily from the app component through the small provider classes
 * below.
 */
public final class DaggerRefundDetailComponent implements RefundDetailComponent {
    private Provider<j> integrationProvider;

    private Provider<e_2> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RefundDetailModel> modelProvider;

    private Provider<RefundDetailView> moduleProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private Provider<f> appManagerProvider;

    private Provider<RefundDetailPresenter> presenterProvider;

    private DaggerRefundDetailComponent(com.jess.arms.a.a.a_2 appComponent, RefundDetailView module) {
        initialize(appComponent, module);
    }

    public static RefundDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must be assigned before a factory that takes it is created,
     * since the factories capture the provider fields as they stand at that moment, and a field
     * still unset would be captured as null.
     */
    private void initialize(com.jess.arms.a.a.a_2 appComponent, RefundDetailView module) {

        this.integrationProvider =
                new AppLifecycleProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        // The model factory is wrapped by DoubleCheck.provider, so one model instance is reused for this
        // component rather than created per request.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(RefundDetailModelFactory.create(integrationProvider, gsonProvider, applicationProvider));

        // The view passed to the builder is wrapped as a fixed provider; every get returns that
        // same instance.
        this.moduleProvider =
                dagger.internal.InstanceFactory.create(module);

        this.errorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.appManagerProvider =
                new IntegrationManagerProvider(appComponent);

        // The presenter is wrapped the same way, so repeated inject calls on this component hand
        // out one shared presenter. The model provider is cast to the raw type to match the
        // factory's parameter.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RefundDetailPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(RefundDetailActivity activity) {
        injectPresenter(activity);
    }

    /**
     * Sets the activity's mPresenter field; calling get here is what first builds the model and
     * presenter.
     */
    private RefundDetailActivity injectPresenter(RefundDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements RefundDetailComponent.Builder {
        private RefundDetailView module;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder module(RefundDetailView module) {
            // Each setter rejects null right away, so a bad input fails at the call site and not
            // later inside build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RefundDetailComponent build() {
            // Both inputs are required before the component can be created
            Preconditions.checkBuilderRequirement(module, RefundDetailView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerRefundDetailComponent(appComponent, module);
        }
    }

    /**
     * Reads the value from the app component on each get and fails with the message below if it
     * returns null. The other provider classes follow the same pattern.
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
