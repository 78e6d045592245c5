/*
 * Assembles the objects MessageActivity needs and hands it a MessagePresenter. A caller goes
 * through builder(), supplies a MessageModule and an AppComponent, and calls build(), which
 * refuses to continue unless both are present. The constructor runs initialize once. It wires thin
 * providers that read shared objects from the AppComponent, a cached MessageModel provider built
 * from three of them, and a cached MessagePresenter provider built from the model, the module and
 * the rest. inject then takes the presenter from that cache and stores it on the activity, so
 * every activity injected through one component instance receives the same presenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.AboutModule;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.AboutModel;
import com.norvenex.yuela.mvp.mine.model.AboutModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.AboutPresenter;
import com.norvenex.yuela.mvp.mine.presenter.AboutPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.AboutActivity;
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

public final class DaggerAboutComponent implements AboutComponent {
    /**
     * Each Provider field is assigned exactly once in initialize and only read afterwards; the
     * AppComponent-backed ones keep no cache and call through on every get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the AboutModel is created lazily on the first get() and reused
     * for as long as this component lives.
     */
    private Provider<AboutModel> aboutModelProvider;

    /**
     * Always yields the very AboutModule instance that was passed to the builder.
     */
    private Provider<AboutModule> viewModule;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AboutPresenter> aboutPresenterProvider;

    /**
     * Private, so instances come only from AboutComponentBuilder.build(), which has already
     * rejected a missing module or AppComponent.
     */
    private DaggerAboutComponent(AppComponent appComponent, AboutModule aboutModuleParam) {
        initialize(appComponent, aboutModuleParam);

    }

    public static AboutComponent.Builder builder() {
        return new AboutComponentBuilder();
    }


    /**
     * Order matters because each factory receives whatever its provider fields hold at that
     * moment: the three AppComponent providers must exist before the model provider, and the model
     * and module providers before the presenter provider, or a factory would be handed null.
     */
    private void initialize(final AppComponent appComponent, final AboutModule aboutModuleParam) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(appComponent);
        this.gsonProvider =
                new GsonProvider(appComponent);
        this.applicationProvider =
                new ApplicationProvider(appComponent);
        this.aboutModelProvider =
                DoubleCheck.provider(AboutModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewModule = InstanceFactory.create(aboutModuleParam);
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);
        this.appManagerProvider =
                new AppManagerProvider(appComponent);
        // DoubleCheck makes the presenter one per component: the first inject builds it and later
        // calls reuse it, and it is built from the single cached AboutModel.
        this.aboutPresenterProvider =
                DoubleCheck.provider(
                        AboutPresenterFactory.create(
                                (Provider) aboutModelProvider,
                                viewModule,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        injectPresenter(aboutActivity);
    }

    /**
     * The first get() here triggers creation of the cached presenter; the activity is returned for
     * chaining, though inject ignores the return value.
     */
    private AboutActivity injectPresenter(AboutActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
        return instance;
    }

    private static final class AboutComponentBuilder implements AboutComponent.Builder {
        private AboutModule viewModule;

        private AppComponent appComponent;

        @Override
        public AboutComponent.Builder aboutModule(AboutModule aboutModule) {
            setViewModule(aboutModule);
            return this;
        }

        @Override
        public AboutComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public AboutComponent build() {
            // The module is checked first, so builder().appComponent(c).build() throws
            // IllegalStateException whose message is AboutModule's canonical name followed by "
            // must be set".
            if (viewModule == null) {
                throw new IllegalStateException(AboutModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerAboutComponent(appComponent, viewModule);
        }

        public AboutComponentBuilder setViewModule(AboutModule aboutModule) {
            // checkNotNull throws NullPointerException at once, so a null module fails here rather
            // than in build().
            this.viewModule = Preconditions.checkNotNull(aboutModule);
            return this;
        }

        public AboutComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * Like the other adapters below, this forwards every get() to the matching AppComponent
     * accessor without caching, and throws NullPointerException with the shown message if that
     * accessor yields null.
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
     * Feeds AboutModelFactory together with GsonProvider and ApplicationProvider;
     * ApplicationProvider also goes to the presenter factory.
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
