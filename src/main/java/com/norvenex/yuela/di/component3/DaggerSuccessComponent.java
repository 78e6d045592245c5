/*
 * Builds the dependency graph that supplies SuccessActivity with a SuccessPresenter. A caller
 * obtains a builder, passes a SuccessView and an AppComponent, and calls build(), which throws if
 * either is absent. The constructor runs initialize once to set up pass-through providers over the
 * AppComponent, a DoubleCheck-cached SuccessModel made from the repository manager, Gson and
 * Application, and a DoubleCheck-cached SuccessPresenter made from the model, the view, the error
 * handler, the Application, the image loader and the app manager. inject retrieves that presenter
 * and assigns it to the activity, so one component instance always hands out the same presenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SuccessView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.SuccessModel;
import com.norvenex.yuela.mvp.mine.model.SuccessModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SuccessPresenter;
import com.norvenex.yuela.mvp.mine.presenter.SuccessPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.SuccessActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSuccessComponent implements SuccessComponent {
    /**
     * Written only by initialize; the AppComponent-backed providers store nothing and delegate to
     * the AppComponent on every get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Through DoubleCheck the SuccessModel is built on first demand and the same object is
     * returned thereafter.
     */
    private Provider<SuccessModel> successModelProvider;

    /**
     * Holds the SuccessView passed to the builder; every get() returns that same instance.
     */
    private Provider<SuccessView> viewModule;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SuccessPresenter> successPresenterProvider;

    /**
     * Private constructor; only SuccessComponentBuilder.build() calls it, after confirming both
     * arguments are set.
     */
    private DaggerSuccessComponent(AppComponent appComponent, SuccessView successViewParam) {
        initialize(appComponent, successViewParam);

    }

    public static SuccessComponent.Builder builder() {
        return new SuccessComponentBuilder();
    }


    /**
     * Factories take the provider field values present when they are created, so the AppComponent
     * providers are made before the model provider, and the model and view providers before the
     * presenter provider; another order would feed null to a factory.
     */
    private void initialize(final AppComponent appComponent, final SuccessView successViewParam) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(appComponent);
        this.gsonProvider =
                new GsonProvider(appComponent);
        this.applicationProvider =
                new ApplicationProvider(appComponent);
        this.successModelProvider =
                DoubleCheck.provider(SuccessModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewModule = InstanceFactory.create(successViewParam);
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);
        this.appManagerProvider =
                new AppManagerProvider(appComponent);
        // Per-component caching: the first inject creates the SuccessPresenter and every later
        // inject on this component reuses it.
        this.successPresenterProvider =
                DoubleCheck.provider(
                        SuccessPresenterFactory.create(
                                (Provider) successModelProvider,
                                viewModule,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(SuccessActivity successActivity) {
        injectPresenter(successActivity);
    }

    /**
     * The first get() causes the cached presenter to be built; the activity is returned for
     * chaining, but inject discards it.
     */
    private SuccessActivity injectPresenter(SuccessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, successPresenterProvider.get());
        return instance;
    }

    private static final class SuccessComponentBuilder implements SuccessComponent.Builder {
        private SuccessView viewModule;

        private AppComponent appComponent;

        @Override
        public SuccessComponent.Builder successModule(SuccessView successView) {
            setViewModule(successView);
            return this;
        }

        @Override
        public SuccessComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public SuccessComponent build() {
            // The view check runs before the AppComponent check, so
            // builder().appComponent(c).build() throws with SuccessView's canonical name and "
            // must be set".
            if (viewModule == null) {
                throw new IllegalStateException(SuccessView.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerSuccessComponent(appComponent, viewModule);
        }

        public SuccessComponentBuilder setViewModule(SuccessView successView) {
            // A null view throws NullPointerException right here instead of being caught later by
            // build().
            this.viewModule = Preconditions.checkNotNull(successView);
            return this;
        }

        public SuccessComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * Each adapter from here on forwards get() to its AppComponent accessor every time, caches
     * nothing, and throws NullPointerException with the shown message on a null result.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }


    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }


    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
            return rxErrorHandler;
        }
    }


    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }


    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }


    /**
     * Supplies SuccessModelFactory alongside GsonProvider and ApplicationProvider;
     * ApplicationProvider is also handed to the presenter factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }
}
