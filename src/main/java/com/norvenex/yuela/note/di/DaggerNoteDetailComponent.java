/*
 * Dagger component for the note detail activity. The builder gathers an app component and a
 * NoteDetailView; initialize wraps app-level objects in adapter providers, feeds three of them to
 * the model factory, and feeds the cached model, the view and the rest to the presenter factory.
 * inject fetches the presenter from that chain and sets it on the activity. Model and presenter
 * are created lazily and kept per component, so a new component means a new pair.
 */
package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteDetailView;
import com.norvenex.yuela.mvp.note.model.NoteDetailModel;
import com.norvenex.yuela.mvp.note.model.NoteDetailModelFactory;
import com.norvenex.yuela.mvp.note.presenter.NoteDetailPresenter;
import com.norvenex.yuela.mvp.note.presenter.NoteDetailPresenterFactory;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the note detail screen: one model and one presenter per component instance, given to the
 * activity on inject.
 */
public final class DaggerNoteDetailComponent implements NoteDetailComponent {

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<NoteDetailModel> noteDetailModelProvider;
  /**
   * Named module, yet it wraps the NoteDetailView given to the builder so the presenter factory
   * receives it as a provider.
   */
  private javax.inject.Provider<NoteDetailView> module;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<NoteDetailPresenter> noteDetailPresenterProvider;

  /**
   * Private; the builder is the only caller and has already rejected null and missing values.
   */
  private DaggerNoteDetailComponent(com.jess.arms.di.component.AppComponent appComponentParam, NoteDetailView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * A new builder per call; every component it builds keeps its own model and presenter cache.
   */
  public static NoteDetailComponent.Builder builder() {
    return new NoteDetailComponentBuilder();
  }

  /**
   * Each provider is created before the factory that captures it; moving a later line up would
   * hand a null provider to a factory.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final NoteDetailView moduleParam) {
    // These adapters just keep the app component; no value is fetched from it during wiring.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider builds the model on first get() and keeps that instance for this component's
    // lifetime.
    this.noteDetailModelProvider =  dagger.internal.DoubleCheck.provider(NoteDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The supplied view is wrapped so it can be passed to the presenter factory as a provider.
    this.module =  dagger.internal.InstanceFactory.create(moduleParam);
    // Only the presenter factory takes these three; applicationProvider above goes to both the
    // model and presenter factories.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Presenter is cached the same way, so every inject through this component receives one shared
    // presenter.
    this.noteDetailPresenterProvider =  dagger.internal.DoubleCheck.provider(NoteDetailPresenterFactory.create((javax.inject.Provider) noteDetailModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter is the only member this component sets on the activity.
   */
  @Override
  public void inject(NoteDetailActivity noteDetailActivity) {
    injectNoteDetailActivity(noteDetailActivity);
  }

  /**
   * Uses the activity helper in BaseActivity_MembersInjector to set the presenter on the activity.
   */
  private NoteDetailActivity injectNoteDetailActivity(NoteDetailActivity instance) {
    // The first get() here creates the presenter; later inject calls on the same component return
    // that same instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.noteDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Setter order does not matter; build() checks that both values were set and fails otherwise.
   */
  private static final class NoteDetailComponentBuilder implements NoteDetailComponent.Builder {
    /**
     * Null until view() is called; build() rejects it if still missing.
     */
    private NoteDetailView module;

    /**
     * Null until appComponent() is called; build() checks it second.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public NoteDetailComponentBuilder view(NoteDetailView moduleParam) {
      // A null view fails at once rather than later in build().
      this.module = dagger.internal.Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public NoteDetailComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      // A null app component fails here instead of later at build() time.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public NoteDetailComponent build() {
      // Fails with NoteDetailView named when no view was supplied.
      dagger.internal.Preconditions.checkBuilderRequirement(module, NoteDetailView.class);
      // Runs after the view check, so when both are missing the failure names NoteDetailView.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Passes the checked values to the private constructor, which wires everything once through
      // initialize.
      return new DaggerNoteDetailComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider reads from the app component on every get() and fails if that component
   * returns null, instead of letting null reach the model or presenter.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Stored reference only; every get() asks the app component again.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Dagger's checkNotNull throws a NullPointerException with this message when the app
      // component returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; Gson goes to the model factory only.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; read only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; read only by the presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; read only by the presenter factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
