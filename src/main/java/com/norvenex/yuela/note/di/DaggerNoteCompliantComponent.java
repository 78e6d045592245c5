/*
 * Assembles the dependencies of the note-compliant screen and injects an NoteCompliantPresenter
 * into a NoteCompliantActivity. The builder collects the AppComponent and a NoteCompliantView;
 * build() validates both and the constructor runs initialize, which layers AppComponent-forwarding
 * providers under a cached NoteCompliantModel provider and then, with the view, under a cached
 * presenter provider. inject takes the presenter from the top of that chain, so one component
 * supplies one shared presenter. The expected sequence is builder(), both setters, build(), then
 * inject.
 */
package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteCompliantView;
import com.norvenex.yuela.mvp.note.model.NoteCompliantModel;
import com.norvenex.yuela.mvp.note.model.NoteCompliantModelFactory;
import com.norvenex.yuela.mvp.note.presenter.NoteCompliantPresenter;
import com.norvenex.yuela.mvp.note.presenter.NoteCompliantPresenterFactory;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantActivity;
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

/**
 * Covers the raw Provider cast used when building the presenter provider in initialize.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerNoteCompliantComponent implements NoteCompliantComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached by DoubleCheck: the first get() builds the model and later calls return it.
  private Provider<NoteCompliantModel> noteCompliantModelProvider;

  // Supplies the NoteCompliantView passed to the builder, the same object on every get().
  private Provider<NoteCompliantView> noteCompliantModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached the same way and read by inject, so repeated injections through one component reuse one
  // presenter.
  private Provider<NoteCompliantPresenter> noteCompliantPresenterProvider;

  // Only build() calls this, after confirming both arguments are present.
  private DaggerNoteCompliantComponent(AppComponent appComponentParam, NoteCompliantView noteCompliantViewParam) {

    initialize(appComponentParam, noteCompliantViewParam);

  }

  // Returns a new builder per call; every component it builds keeps its own cached model and
  // presenter.
  public static Builder builder() {
    return new DaggerNoteCompliantComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final NoteCompliantView noteCompliantViewParam) {
    // Each factory captures the provider fields when create runs, so these must be assigned first;
    // assigning them after the factory calls would leave the factories holding null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider =
        new GsonProvider(appComponentParam);

    this.applicationProvider =
        new ApplicationProvider(appComponentParam);

    // DoubleCheck postpones the factory call to the first get() and keeps that model for every
    // later call.
    this.noteCompliantModelProvider =
        DoubleCheck.provider(NoteCompliantModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory returns the already-built view rather than creating anything.
    this.noteCompliantModule =
        InstanceFactory.create(noteCompliantViewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The raw cast lets the NoteCompliantModel provider fit the factory's declared Provider
    // parameter; the presenter is cached like the model.
    this.noteCompliantPresenterProvider =
        DoubleCheck.provider(NoteCompliantPresenterFactory.create(
            (Provider) noteCompliantModelProvider,
            noteCompliantModule,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(NoteCompliantActivity activity) {
    // Ignores the activity returned by the helper.
    injectNoteCompliantActivity(activity);
  }

  private NoteCompliantActivity injectNoteCompliantActivity(NoteCompliantActivity instance) {
    // The presenter is created on the first inject through this component and reused afterwards.
    BaseActivity_MembersInjector.injectMPresenter(instance, noteCompliantPresenterProvider.get());
    return instance;
  }

  // Both fields stay null until their setters run; calling a setter again overwrites the earlier
  // value.
  private static final class DaggerNoteCompliantComponentBuilder implements Builder {
    private NoteCompliantView module;

    private AppComponent appComponent;

    @Override
    public DaggerNoteCompliantComponentBuilder module(NoteCompliantView module) {
      // checkNotNull throws NullPointerException immediately for a null argument, keeping null out
      // of the builder.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerNoteCompliantComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NoteCompliantComponent build() {
      // Null here means the setter was skipped; the view is checked first, so if both are missing
      // the message names NoteCompliantView.
      if (module == null) {
        throw new IllegalStateException(NoteCompliantView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteCompliantComponent(appComponent, module);
    }
  }

  // Every nested provider calls one AppComponent method per get(), keeps no cached copy, and
  // throws NullPointerException when that method returns null. This one feeds only the model
  // factory.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
       IRepositoryManager provided = appComponent.repositoryManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  // Also feeds only the model factory.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
       Gson provided = appComponent.gson();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  // Shared by the model and presenter factories.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
       Application provided = appComponent.application();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  // This and the two providers below go only to the presenter factory.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
       RxErrorHandler provided = appComponent.rxErrorHandler();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
       ImageLoader provided = appComponent.imageLoader();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
       AppManager provided = appComponent.appManager();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
