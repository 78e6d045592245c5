/*
 * Builds the object graph for NoteUserActivity. Its Builder requires a NoteUserView and an
 * AppComponent, build() checks them, and the private constructor runs initialize() to wire the
 * providers. AppComponent services reach the model and presenter through adapter providers, and
 * the NoteUserModel and NoteUserPresenter are made once on demand and kept per component. inject()
 * gives the activity that presenter, which is only possible once build() has completed.
 */
package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteUserView;
import com.norvenex.yuela.mvp.note.model.NoteUserModel;
import com.norvenex.yuela.mvp.note.model.NoteUserModelFactory;
import com.norvenex.yuela.mvp.note.presenter.NoteUserPresenter;
import com.norvenex.yuela.mvp.note.presenter.NoteUserPresenterFactory;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoteUserComponent implements NoteUserComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck defers creation to the first get() and returns the same model from then on.
     */
    private Provider<NoteUserModel> noteUserModelProvider;
    private Provider<NoteUserView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Also single per component: every inject() on this instance receives one presenter, and a
     * fresh build() makes another.
     */
    private Provider<NoteUserPresenter> noteUserPresenterProvider;

    /**
     * Both setters must be called, in any order, before build().
     */
    public static NoteUserComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The first presenter lookup also triggers model creation. The presenter is then stored into
     * the activity through BaseActivity_MembersInjector, and inject() discards the returned
     * activity.
     */
    private NoteUserActivity injectNoteUserActivity(NoteUserActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, noteUserPresenterProvider.get());
        return activity;
    }

    /**
     * Reached only from Builder.build(), so both arguments are non-null here.
     */
    private DaggerNoteUserComponent(AppComponent appComponent, NoteUserView view) {
        initialize(appComponent, view);
    }

    /**
     * Providers are assigned before the factories that consume them; swapping the order would pass
     * still-null fields.
     */
    private void initialize(AppComponent appComponent, NoteUserView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        noteUserModelProvider = DoubleCheck.provider(NoteUserModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the given view so each get() yields that same instance.
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // raw cast: the presenter factory expects a provider of the contract's model type
        noteUserPresenterProvider = DoubleCheck.provider(NoteUserPresenterFactory.create((Provider) noteUserModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Repeat calls on one component re-store the same cached presenter.
     */
    @Override
    public void inject(NoteUserActivity activity) {
        injectNoteUserActivity(activity);
    }

    /**
     * Exposes AppComponent.appManager() as a Provider; the adapters after it follow the same shape
     * and ask the AppComponent each time.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            // A null service makes get() throw NullPointerException with this message.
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
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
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

    /**
     * Keeps the two required inputs; the last value given to a setter wins.
     */
    private static final class Builder implements NoteUserComponent.Builder {
        private NoteUserView view;
        private AppComponent appComponent;

        @Override
        public NoteUserComponent build() {
            // build() throws IllegalStateException naming whichever input was never set.
            Preconditions.checkBuilderRequirement(view, NoteUserView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNoteUserComponent(appComponent, view);
        }

        @Override
        public Builder module(NoteUserView view) {
            // Rejects a null view right away with a NullPointerException.
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
