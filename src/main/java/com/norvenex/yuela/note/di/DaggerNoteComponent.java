/*
 * Dagger component for the note list fragment. Its builder takes an app component and a NoteView,
 * initialize wires adapter providers over the app component into a model factory and then a
 * presenter factory, and inject sets the presenter on the fragment. Model and presenter are
 * created lazily and cached per component instance, so each separately built component gets its
 * own pair, while repeated inject calls on one component share it.
 */
package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteView;
import com.norvenex.yuela.mvp.note.model.NoteModel;
import com.norvenex.yuela.mvp.note.model.NoteModelFactory;
import com.norvenex.yuela.mvp.note.presenter.NotePresenter;
import com.norvenex.yuela.mvp.note.presenter.NotePresenterFactory;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the note list fragment: one model and one presenter per component instance, handed to the
 * fragment on inject.
 */
public final class DaggerNoteComponent implements NoteComponent {

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<NoteModel> noteModelProvider;
  /**
   * Named module but holds the NoteView from the builder, wrapped so the presenter factory can
   * take it as a provider.
   */
  private javax.inject.Provider<NoteView> module;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<NotePresenter> notePresenterProvider;

  /**
   * Private; only the builder creates it, after null-checking both arguments.
   */
  private DaggerNoteComponent(com.jess.arms.di.component.AppComponent appComponentParam, NoteView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each call returns a new builder, so each component built from it owns a separate cached model
   * and presenter.
   */
  public static NoteComponent.Builder builder() {
    return new NoteFragmentComponentBuilder();
  }

  /**
   * Providers are assigned before the factories that capture them; reordering would pass a null
   * provider into a factory.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final NoteView moduleParam) {
    // The adapters only keep a reference to the app component; no app-level object is fetched
    // while wiring.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider makes the model created on first get() and then reused by this component.
    this.noteModelProvider =  dagger.internal.DoubleCheck.provider(NoteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder's view is wrapped so the presenter factory receives it as a provider.
    this.module =  dagger.internal.InstanceFactory.create(moduleParam);
    // Used only by the presenter factory; the application provider above is shared by the model
    // and presenter factories.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Presenter is also created once and shared across repeated inject calls on this component.
    this.notePresenterProvider =  dagger.internal.DoubleCheck.provider(NotePresenterFactory.create((javax.inject.Provider) noteModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The fragment's only injected member is the presenter.
   */
  @Override
  public void inject(NoteFragment noteFragment) {
    // Delegates to the private helper, which sets the presenter on the fragment and returns the
    // same instance.
    injectNoteFragment(noteFragment);
  }

  private NoteFragment injectNoteFragment(NoteFragment instance) {
    // Uses the fragment helper in BaseFragment_MembersInjector, not the activity helper used by the
    // activity components.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.notePresenterProvider.get());
    return instance;
  }

  /**
   * build() fails unless both module and appComponent were set; a null passed to either setter
   * fails at once.
   */
  private static final class NoteFragmentComponentBuilder implements NoteComponent.Builder {
    /**
     * Null until appComponent is called; build() rejects a missing value.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private NoteView module;

    @Override
    public NoteFragmentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      // A null app component fails here at once instead of at build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public NoteFragmentComponentBuilder view(NoteView moduleParam) {
      // Wired in as the module provider read by the presenter factory.
      this.module = dagger.internal.Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public NoteComponent build() {
      // Fails with NoteView named if no view was supplied.
      dagger.internal.Preconditions.checkBuilderRequirement(module, NoteView.class);
      // Checked after the view, so when neither value was set the error names NoteView first.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Passes the checked values straight to the private constructor, which runs initialize once.
      return new DaggerNoteComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider reads from the app component on every get() and fails if that component
   * returns null, so a missing app-level object surfaces here rather than deep in the presenter.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Stored reference only; every get() asks the app component again, so the adapter keeps no
     * copy.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Dagger's checkNotNull throws a NullPointerException with this message on a null return.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern; supplies Gson to the model factory only.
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
   * Same pattern; supplies both the model and presenter factories.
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
   * Same pattern; the presenter factory is its only consumer.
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
   * Same pattern; the presenter factory is its only consumer.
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
   * Same pattern; the presenter factory is its only consumer.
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
