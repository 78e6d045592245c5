/*
 * Wires the graph that gives MessageActivity its presenter. builder() collects a MessageModule and
 * an AppComponent, and build() checks both before constructing the component, whose constructor
 * calls initialize a single time. initialize creates adapters that fetch shared objects from the
 * AppComponent on demand, a DoubleCheck-cached MessageModel built from the repository manager,
 * Gson and Application, and a DoubleCheck-cached MessagePresenter fed by the model, the module,
 * the error handler, the Application, the image loader and the app manager. inject reads that
 * cached presenter and sets it on the activity, so all injections through one component share one
 * presenter and one model.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.MessageModule;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.MessageModel;
import com.norvenex.yuela.mvp.mine.model.MessageModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.MessagePresenter;
import com.norvenex.yuela.mvp.mine.presenter.MessagePresenter_Factory;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;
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

public final class DaggerMessageComponent implements MessageComponent {
    /**
     * Fields are set once by initialize; the ones backed by the AppComponent re-query it on each
     * get() rather than storing the result.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck delays building the MessageModel until first needed and then returns that same
     * object on every later get().
     */
    private Provider<MessageModel> messageModelProvider;

    /**
     * Returns the MessageModule given to the builder, unchanged, every time.
     */
    private Provider<MessageModule> viewModule;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MessagePresenter> messagePresenterProvider;

    /**
     * Reachable only via MessageComponentBuilder.build(), so both arguments have already passed
     * the null checks.
     */
    private DaggerMessageComponent(AppComponent appComponent, MessageModule messageModuleParam) {
        initialize(appComponent, messageModuleParam);

    }

    public static MessageComponent.Builder builder() {
        return new MessageComponentBuilder();
    }


    /**
     * Providers are created in dependency order: the factories capture the current field values,
     * so the model provider needs the three AppComponent providers set first, and the presenter
     * provider needs the model and module providers; reversing the order would pass null into a
     * factory.
     */
    private void initialize(final AppComponent appComponent, final MessageModule messageModuleParam) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(appComponent);
        this.gsonProvider =
                new GsonProvider(appComponent);
        this.applicationProvider =
                new ApplicationProvider(appComponent);
        this.messageModelProvider =
                DoubleCheck.provider(MessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewModule = InstanceFactory.create(messageModuleParam);
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(appComponent);
        this.appManagerProvider =
                new AppManagerProvider(appComponent);
        // Caching here means the presenter is created on the first inject and the same instance is
        // handed out afterwards for this component.
        this.messagePresenterProvider =
                DoubleCheck.provider(
                        MessagePresenter_Factory.create(
                                (Provider) messageModelProvider,
                                viewModule,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(MessageActivity messageActivity) {
        injectPresenter(messageActivity);
    }

    /**
     * Calling get() on the cached provider builds the presenter the first time; the returned
     * activity lets calls chain, though inject does not use it.
     */
    private MessageActivity injectPresenter(MessageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
        return instance;
    }

    private static final class MessageComponentBuilder implements MessageComponent.Builder {
        private MessageModule viewModule;

        private AppComponent appComponent;

        @Override
        public MessageComponent.Builder messageModule(MessageModule messageModule) {
            setViewModule(messageModule);
            return this;
        }

        @Override
        public MessageComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public MessageComponent build() {
            // With nothing set, the module check fires first; e.g.
            // builder().appComponent(c).build() fails with MessageModule's canonical name plus "
            // must be set".
            if (viewModule == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerMessageComponent(appComponent, viewModule);
        }

        public MessageComponentBuilder setViewModule(MessageModule messageModule) {
            // A null argument throws NullPointerException here immediately, before build() is ever
            // reached.
            this.viewModule = Preconditions.checkNotNull(messageModule);
            return this;
        }

        public MessageComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * This and each adapter after it calls its AppComponent accessor on every get() with no
     * caching, and rejects a null result with a NullPointerException carrying the shown message.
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
     * Together with GsonProvider and ApplicationProvider this supplies MessageModelFactory;
     * ApplicationProvider is also passed to the presenter factory.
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
