/*
 * Assembles the dependencies of a RefundDetailActivity and injects its presenter.
 * RefundDetailComponent.Builder gathers a RefundDetailView and an AppComponent; build verifies
 * both and passes them to the private constructor, whose initialize call sets up each provider
 * field once. Six nested adapters expose AppComponent services. The repository manager, Gson and
 * Application feed the model factory, and the presenter factory combines the model with the view,
 * the Application, the error handler, the image loader and the app manager. inject then fetches
 * the memoized presenter and hands it to the BaseActivity injector.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RefundDetailView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.RefundDetailModel;
import com.norvenex.yuela.mvp.mine.model.RefundDetailModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.RefundDetailPresenter;
import com.norvenex.yuela.mvp.mine.presenter.RefundDetailPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRefundDetailComponent implements RefundDetailComponent {
    private Provider<IRepositoryManager> integrationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RefundDetailModel> modelProvider;

    /**
     * Holds the view passed to the builder; get() returns that same object each time.
     */
    private Provider<RefundDetailView> moduleProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Built lazily on the first inject and then kept, so all activities injected through one
     * component share a presenter.
     */
    private Provider<RefundDetailPresenter> presenterProvider;

    private DaggerRefundDetailComponent(com.jess.arms.di.component.AppComponent appComponent, RefundDetailView module) {
        initialize(appComponent, module);
    }

    public static RefundDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor. Providers are created before the factories that take them
     * because each factory stores the provider reference it receives; assigning, say,
     * applicationProvider after the model factory would leave the model with a null provider.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, RefundDetailView module) {

        // These adapters do not cache: each get() calls the matching AppComponent method again.
        this.integrationProvider =
                new RepositoryManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        // The model factory is wrapped by DoubleCheck.provider, so one model instance is reused for this
        // component rather than created per request.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(RefundDetailModelFactory.create(integrationProvider, gsonProvider, applicationProvider));

        this.moduleProvider =
                dagger.internal.InstanceFactory.create(module);

        this.errorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.appManagerProvider =
                new IntegrationManagerProvider(appComponent);

        // DoubleCheck calls the factory's get() at most once for this component and returns that
        // presenter afterwards.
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

    /**
     * Injection entry point for RefundDetailActivity; the activity returned by injectPresenter is
     * discarded here.
     */
    @Override
    public void inject(RefundDetailActivity activity) {
        injectPresenter(activity);
    }

    /**
     * Example: the first call creates the presenter through RefundDetailPresenterFactory; a second
     * call on the same component with another activity passes that same presenter to
     * BaseActivity_MembersInjector.injectMPresenter.
     */
    private RefundDetailActivity injectPresenter(RefundDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the view and AppComponent until build; nothing is created before build is called.
     */
    private static final class Builder implements RefundDetailComponent.Builder {
        private RefundDetailView module;

        private com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Fails fast with NullPointerException on null instead of deferring to build; repeated
         * calls overwrite.
         */
        @Override
        public Builder module(RefundDetailView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null check as the view setter; the AppComponent is what all six adapters read from.
         */
        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RefundDetailComponent build() {
            // Both inputs are required before the component can be created
            Preconditions.checkBuilderRequirement(module, RefundDetailView.class);
            // Reached only when the view is set; a missing AppComponent then raises
            // IllegalStateException naming AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerRefundDetailComponent(appComponent, module);
        }
    }

    private static class IntegrationManagerProvider implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the image loader from the AppComponent each time get() runs; in this component only
     * the presenter factory receives it.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // Turns a null image loader into a NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager to the model factory; nothing else in this component uses
     * it.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
