/*
 * Wires together what a FeedBackActivity needs and ends by placing a presenter into the activity.
 * The nested Builder collects a FeedBackView and an AppComponent, checks both, and calls the
 * private constructor, which runs initialize once to chain providers. Six small adapters read the
 * repository manager, Gson, Application, error handler, image loader and app manager from the
 * AppComponent. The model is built from the first three, and the presenter from the model, the
 * view, the Application and the other three. Model and presenter are memoized per component
 * instance, so repeated inject calls share one presenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.FeedBackView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.FeedBackModel;
import com.norvenex.yuela.mvp.mine.model.FeedBackModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackPresenter;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedBackComponent implements FeedBackComponent {
    private Provider<IRepositoryManager> integrationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized through DoubleCheck: the first get() builds the FeedBackModel and later calls
     * return that same object.
     */
    private Provider<FeedBackModel> modelProvider;

    /**
     * Returns the exact FeedBackView handed to the builder, wrapped by InstanceFactory.
     */
    private Provider<FeedBackView> moduleProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Memoized like the model, so the first inject builds the presenter and any later inject on
     * this component reuses it.
     */
    private Provider<FeedBackPresenter> presenterProvider;

    private DaggerFeedBackComponent(com.jess.arms.di.component.AppComponent appComponent, FeedBackView module) {
        initialize(appComponent, module);
    }

    public static FeedBackComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory call captures the provider fields as they stand at that
     * moment. The repository manager, Gson and Application providers must be assigned before the
     * model factory, and all six inputs before the presenter factory; moving an assignment later
     * would hand a null provider to a factory.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, FeedBackView module) {

        // These adapters do not cache: each get() calls the matching AppComponent method again.
        this.integrationProvider =
                new RepositoryManagerProvider(appComponent);

        this.gsonProvider =
                new GsonProvider(appComponent);

        this.applicationProvider =
                new ApplicationProvider(appComponent);

        this.modelProvider =
                dagger.internal.DoubleCheck.provider(FeedBackModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));

        this.moduleProvider =
                dagger.internal.InstanceFactory.create(module);

        this.errorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);

        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);

        this.appManagerProvider =
                new IntegrationManagerProvider(appComponent);

        // The presenter factory takes the memoized model provider, the fixed view and four
        // adapters; DoubleCheck keeps whichever presenter it builds first.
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

    /**
     * Example: with one component, inject(a) then inject(b) gives both activities the same
     * presenter; a second component from another build() call would give a different one.
     */
    @Override
    public void inject(FeedBackActivity activity) {
        injectPresenter(activity);
    }

    /**
     * Gets the presenter, building it only on the first call, passes it with the activity to
     * BaseActivity_MembersInjector.injectMPresenter and returns the same activity.
     */
    private FeedBackActivity injectPresenter(FeedBackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Each builder() call makes a fresh Builder; calling build twice yields two separate
     * components, each with its own model and presenter.
     */
    private static final class Builder implements FeedBackComponent.Builder {
        private FeedBackView module;

        private com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Null is rejected at once with NullPointerException, so build can only find the view
         * missing if this was never called; a second call replaces the first value.
         */
        @Override
        public Builder module(FeedBackView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FeedBackComponent build() {
            // Both inputs are required before the component can be created
            Preconditions.checkBuilderRequirement(module, FeedBackView.class);
            // Checked after the view, so with neither input set the IllegalStateException names
            // FeedBackView.
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerFeedBackComponent(appComponent, module);
        }
    }

    /**
     * Adapter that fetches the AppManager from the AppComponent on each get(); it backs
     * appManagerProvider.
     */
    private static class IntegrationManagerProvider implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from appManager() becomes a NullPointerException with this message rather
            // than reaching the presenter factory.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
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

    /**
     * Shared by both factories: the model and the presenter each receive this same adapter.
     */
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
