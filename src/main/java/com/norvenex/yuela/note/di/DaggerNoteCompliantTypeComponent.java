/*
 * Dagger component for the compliant-type activity. The builder collects an app component and the
 * screen's view, initialize turns them into a chain of providers, and inject pulls the presenter
 * through that chain and sets it on the activity. App-level objects come from the app component
 * through small adapter providers; the model is built from the repository manager, Gson and
 * application, and the presenter from the model, the view and the remaining adapters. Model and
 * presenter are cached per component, so building a new component yields new instances.
 */
package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteCompliantTypeView;
import com.norvenex.yuela.mvp.note.model.NoteCompliantTypeModel;
import com.norvenex.yuela.mvp.note.model.NoteCompliantTypeModelFactory;
import com.norvenex.yuela.mvp.note.presenter.NoteCompliantTypePresenter;
import com.norvenex.yuela.mvp.note.presenter.NoteCompliantTypePresenterFactory;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantTypeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the note compliant-type screen: builds its model and presenter once per component instance
 * and hands the presenter to the activity on inject.
 */
public final class DaggerNoteCompliantTypeComponent implements NoteCompliantTypeComponent {

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<NoteCompliantTypeModel> noteCompliantTypeModelProvider;
  /**
   * Despite its name this holds the view given to the builder, wrapped as a provider, not a module
   * object.
   */
  private javax.inject.Provider<NoteCompliantTypeView> module;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<NoteCompliantTypePresenter> noteCompliantTypePresenterProvider;

  /**
   * Reachable only through the builder, whose setters and build() have already rejected null or
   * missing arguments.
   */
  private DaggerNoteCompliantTypeComponent(com.jess.arms.di.component.AppComponent appComponentParam, NoteCompliantTypeView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new builder on each call; each component it builds keeps its own cached model and
   * presenter, separate from any other component.
   */
  public static NoteCompliantTypeComponent.Builder builder() {
    return new NoteCompliantTypeComponentBuilder();
  }

  /**
   * Order matters: each provider must be assigned before a later factory call captures it, or the
   * factory would hold a null provider.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final NoteCompliantTypeView moduleParam) {
    // These adapters only store the app component; nothing is read from it until some factory
    // calls get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped by DoubleCheck.provider so the model is created on first get() and the same instance is reused
    // for the life of this component.
    this.noteCompliantTypeModelProvider =  dagger.internal.DoubleCheck.provider(NoteCompliantTypeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view passed to the builder is wrapped as a provider so the presenter factory can take it
    // like any other dependency.
    this.module =  dagger.internal.InstanceFactory.create(moduleParam);
    // These three feed only the presenter factory, while applicationProvider above is passed to
    // both the model and the presenter factories.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also wrapped by DoubleCheck.provider, so repeated inject calls on this component share one presenter
    // and one model.
    this.noteCompliantTypePresenterProvider =  dagger.internal.DoubleCheck.provider(NoteCompliantTypePresenterFactory.create((javax.inject.Provider) noteCompliantTypeModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sole injection entry point; the only member it sets on the activity is the presenter.
   */
  @Override
  public void inject(NoteCompliantTypeActivity noteCompliantTypeActivity) {
    injectNoteCompliantTypeActivity(noteCompliantTypeActivity);
  }

  /**
   * Each call asks the provider for the presenter; with the wrapping above, every injected
   * activity gets the same presenter instance.
   */
  private NoteCompliantTypeActivity injectNoteCompliantTypeActivity(NoteCompliantTypeActivity instance) {
    // The presenter is created on the first get() here, not in initialize, so a missing app-level
    // object surfaces at inject time rather than at build time.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.noteCompliantTypePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); build() checks each value and fails if either was
   * never set.
   */
  private static final class NoteCompliantTypeComponentBuilder implements NoteCompliantTypeComponent.Builder {
    /**
     * Stays null until its setter runs; build() checks it.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private NoteCompliantTypeView module;

    @Override
    public NoteCompliantTypeComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      // Passing null here fails at once rather than at build() time.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public NoteCompliantTypeComponentBuilder module(NoteCompliantTypeView moduleParam) {
      // A null view fails here at once, before build().
      this.module = dagger.internal.Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public NoteCompliantTypeComponent build() {
      // Rejects a missing view, naming NoteCompliantTypeView in the failure.
      dagger.internal.Preconditions.checkBuilderRequirement(module, NoteCompliantTypeView.class);
      // Checked after the view, so when both are missing the failure names NoteCompliantTypeView.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerNoteCompliantTypeComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider reads from the app component on every get() and fails if that component
   * returns null, instead of passing null into the model or presenter.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Stored as given; the app component is asked again on every get(), so the adapter itself
     * caches nothing.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Preconditions.checkNotNull throws a NullPointerException with this message when the app
      // component returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Gson instance passed to the model factory.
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
   * Same pattern; this adapter feeds both the model and presenter factories.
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
   * Same pattern; used only by the presenter factory.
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
   * Same pattern; used only by the presenter factory.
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
   * Same pattern; used only by the presenter factory.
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
