/*
 * Gives NoteTagSearchActivity its presenter. Here the builder's module slot takes a
 * NoteTagSearchView rather than a separate module type, and that view object is what the presenter
 * factory receives. build() insists on both the view and an AppComponent, and the constructor
 * calls initialize to connect AppComponent-forwarding providers to the model factory and then to
 * the presenter factory. The model and presenter are created on the first inject and then kept for
 * the rest of this component's life.
 */
package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteTagSearchView;
import com.norvenex.yuela.mvp.note.model.NoteTagSearchModel;
import com.norvenex.yuela.mvp.note.model.NoteTagSearchModelFactory;
import com.norvenex.yuela.mvp.note.presenter.NoteTagSearchPresenter;
import com.norvenex.yuela.mvp.note.presenter.NoteTagSearchPresenterFactory;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTagSearchActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the note tag search screen. Shared services come from the AppComponent
 * passed to the builder; the model and presenter are built here and held once per component
 * instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNoteTagSearchComponent implements NoteTagSearchComponent {
    // This provider and the two that follow are the model factory's inputs, so they are assigned
    // before the model provider in initialize.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Scoped through DoubleCheck: a single NoteTagSearchModel is built on first request and
    // returned for every later request on this component.
    private Provider<NoteTagSearchModel> noteTagSearchModelProvider;

    // Despite its name, this field wraps the NoteTagSearchView given to the builder and returns
    // that same object on every get().
    private Provider<NoteTagSearchView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // The presenter built here is cached and handed to every activity injected through this
    // component.
    private Provider<NoteTagSearchPresenter> presenterProvider;

    // Private so that instances are only made through the builder, which rejects a missing
    // NoteTagSearchView or AppComponent.
    private DaggerNoteTagSearchComponent(AppComponent appComponentParam,
                                         NoteTagSearchView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    // Builds a new, independent Builder on each call. Separate builders yield separate components
    // with separate cached presenters.
    public static com.norvenex.yuela.note.di.NoteTagSearchComponent.NoteTagSearchComponentBuilder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
                            final NoteTagSearchView moduleParam) {
        // Statement order is required. Each factory call reads the provider fields at that moment,
        // so moving the model or presenter line earlier would hand it null providers.
        this.repositoryManagerProvider = new DaggerNoteTagSearchComponent.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new DaggerNoteTagSearchComponent.GsonProvider(appComponentParam);
        this.applicationProvider = new DaggerNoteTagSearchComponent.ApplicationProvider(appComponentParam);
        // The model is not built yet; DoubleCheck defers the factory until the first get().
        this.noteTagSearchModelProvider = DoubleCheck.provider(NoteTagSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view instance is passed to the presenter factory only; the model factory never sees
        // it.
        this.moduleProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new DaggerNoteTagSearchComponent.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new DaggerNoteTagSearchComponent.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new DaggerNoteTagSearchComponent.AppManagerProvider(appComponentParam);
        // The raw (Provider) cast drops the model provider's type argument so it can be passed to
        // the presenter factory's model parameter. Since that provider is scoped, the presenter
        // receives the shared model instance.
        this.presenterProvider = DoubleCheck.provider(NoteTagSearchPresenterFactory.create((Provider) noteTagSearchModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(NoteTagSearchActivity noteTagSearchActivity) {
        injectNoteTagSearchActivity(noteTagSearchActivity);
    }

    // Calling presenterProvider.get() here is what first creates the model and presenter, so a
    // null from any AppComponent getter fails at injection time, not at build time.
    private NoteTagSearchActivity injectNoteTagSearchActivity(NoteTagSearchActivity instance) {
        // On the first injection this get() creates the model and presenter. A later injection
        // with the same component returns the existing presenter to the new activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class Builder implements NoteTagSearchComponent.NoteTagSearchComponentBuilder {
        private AppComponent appComponent;

        private NoteTagSearchView module;

        @Override
        public com.norvenex.yuela.note.di.NoteTagSearchComponent.NoteTagSearchComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public com.norvenex.yuela.note.di.NoteTagSearchComponent.NoteTagSearchComponentBuilder module(NoteTagSearchView module) {
            // Stores the view that the presenter will receive. A null view is rejected immediately
            // with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public NoteTagSearchComponent build() {
            // The view is checked before AppComponent, so an empty builder fails with an
            // IllegalStateException naming NoteTagSearchView.
            Preconditions.checkBuilderRequirement(module, NoteTagSearchView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new com.norvenex.yuela.note.di.DaggerNoteTagSearchComponent(appComponent, module);
        }
    }

    // Providers below ask AppComponent on every get(), so no value is cached here and a null
    // result throws NullPointerException.
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        /**
         * Shared by the model and presenter factories, since the same ApplicationProvider instance
         * is passed to both in initialize.
         */
        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
