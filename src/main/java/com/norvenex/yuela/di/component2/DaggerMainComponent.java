/*
 * Wires a presenter into MainActivity: builder() hands out a Builder, the caller supplies the
 * MainView and the parent AppComponent, and build() passes both to the private constructor, which
 * runs initialize once to link a chain of providers. Six thin providers forward to the parent's
 * accessors, while the model and presenter providers are wrapped so each yields one cached object.
 * The MainView is held as a fixed instance. inject reads the presenter from that chain, so it
 * works only on a component that build() returned.
 */
package com.norvenex.yuela.di.component2;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.contract.MainView;
import com.norvenex.yuela.mvp.main.model.MainModel;
import com.norvenex.yuela.mvp.main.model.MainModel_Factory;
import com.norvenex.yuela.mvp.main.presenter.MainPresenter;
import com.norvenex.yuela.mvp.main.presenter.MainPresenterFactory;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for MainActivity from the parent AppComponent and a MainView instance.
 * The model and presenter are scoped to this component instance, so a new component gives a new
 * presenter.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both receive whatever the parent's
   * application() returns.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() returns that
   * same object for this component's life.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * Wraps the MainView given to the builder and returns that same instance on every get().
   */
  private Provider<MainView> mainModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached the same way as the model, so repeated inject calls on one component reuse one
   * presenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Private, so only Builder can create the component, and only after it has checked both inputs.
   */
  private DaggerMainComponent(com.jess.arms.di.component.AppComponent appComponentParam, MainView mainModuleParam) {

    initialize(appComponentParam, mainModuleParam);
  }

  /**
   * Returns a fresh Builder each time; builders share no state.
   */
  public static MainComponent.MainComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements MainComponentBuilder {
    private MainView mainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder mainModule(MainView mainModule) {
      // Rejects null at once with a NullPointerException instead of waiting for build(); a second
      // call replaces the earlier value.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      // Each build() makes a new component with its own cached model and presenter.
      Preconditions.checkBuilderRequirement(mainModule, MainView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMainComponent(appComponent, mainModule);
    }
  }

  /**
   * Delegates each get() to the parent's repositoryManager() with no caching here; a null from the
   * parent becomes a NullPointerException carrying the message below.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider and the parent-backed ones below follow the same pattern: every get() asks the
   * parent again, and a null result throws.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The unchecked warning comes from the raw Provider cast handed to the presenter factory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final MainView mainModuleParam) {
    // Order matters: each factory keeps the provider references it is given at creation, so every
    // provider field must be assigned before the wrapper that consumes it, or that wrapper would
    // hold null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.mainModule = InstanceFactory.create(mainModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                (Provider) mainModelProvider,
                mainModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Call only on a built component; each call sets the activity's presenter from the cached one,
   * so two activities injected by one component get the same presenter.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The first get() here is what creates the presenter; until then initialize has only linked
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }
}
