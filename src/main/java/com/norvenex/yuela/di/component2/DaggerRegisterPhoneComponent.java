/*
 * Produces RegisterPhoneActivity's presenter from two inputs, a RegisterPhoneView and the parent
 * AppComponent, which the Builder collects and checks before the private constructor runs
 * initialize. initialize links parent-forwarding providers, a constant provider for the view, and
 * two caching providers for the model and presenter, in an order where each provider exists before
 * anything that consumes it. inject then resolves the presenter through that chain and sets it on
 * the activity.
 */
package com.norvenex.yuela.di.component2;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.contract.RegisterPhoneView;
import com.norvenex.yuela.mvp.main.model.RegisterPhoneModel;
import com.norvenex.yuela.mvp.main.model.RegisterPhoneModel_Factory;
import com.norvenex.yuela.mvp.main.presenter.RegisterPhonePresenter;
import com.norvenex.yuela.mvp.main.presenter.RegisterPhonePresenterFactory;
import com.norvenex.yuela.mvp.main.ui.activity.RegisterPhoneActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for RegisterPhoneActivity from the parent AppComponent and a
 * RegisterPhoneView instance. The model and presenter live as long as this component.
 */
public final class DaggerRegisterPhoneComponent implements RegisterPhoneComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Handed to both the model factory and the presenter factory, so both see the same
   * parent-supplied Application.
   */
  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the first get() build the model and every later get() return it.
   */
  private Provider<RegisterPhoneModel> registerPhoneModelProvider;

  /**
   * Returns the RegisterPhoneView that was handed to the builder, the same object each time.
   */
  private Provider<RegisterPhoneView> registerPhoneModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached after first creation, so all activities injected by one component share this presenter.
   */
  private Provider<RegisterPhonePresenter> registerPhonePresenterProvider;

  /**
   * Constructed only from Builder.build(), after both arguments have passed their null checks.
   */
  private DaggerRegisterPhoneComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, RegisterPhoneView registerPhoneModuleParam) {

    initialize(appComponentParam, registerPhoneModuleParam);
  }

  /**
   * Hands out a new Builder with nothing set yet.
   */
  public static RegisterPhoneComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements RegisterPhoneComponentBuilder {
    private RegisterPhoneView registerPhoneModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder registerPhoneModule(RegisterPhoneView registerPhoneModule) {
      // Rejects null right away with NullPointerException; a later call overwrites an earlier one.
      this.registerPhoneModule = Preconditions.checkNotNull(registerPhoneModule);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterPhoneComponent build() {
      // Reports an unset RegisterPhoneView or AppComponent with IllegalStateException. Repeated
      // build() calls give independent components, each with its own lazily created model and
      // presenter.
      Preconditions.checkBuilderRequirement(registerPhoneModule, RegisterPhoneView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerRegisterPhoneComponent(appComponent, registerPhoneModule);
    }
  }

  /**
   * Forwards to the parent's repositoryManager() on every get(), with no caching at this level.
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
   * Holds only the parent reference and calls the parent's accessor again on each get(), turning a
   * null result into a NullPointerException with this message; the providers below work the same
   * way.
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
   * The suppression covers the raw Provider cast in the presenter factory call below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final RegisterPhoneView registerPhoneModuleParam) {
    // These must be set first because the factory calls below copy the current field values; any
    // field still unassigned would be passed as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.registerPhoneModelProvider =
        DoubleCheck.provider(
            RegisterPhoneModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Created ahead of the presenter factory, its only consumer.
    this.registerPhoneModule = InstanceFactory.create(registerPhoneModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast hands the model provider to the factory without its type argument.
    this.registerPhonePresenterProvider =
        DoubleCheck.provider(
            RegisterPhonePresenterFactory.create(
                (Provider) registerPhoneModelProvider,
                registerPhoneModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Requires a component from build(); each call writes the cached presenter into the activity, so
   * repeat calls reuse it.
   */
  @Override
  public void inject(RegisterPhoneActivity activity) {
    injectRegisterPhoneActivity(activity);
  }

  private RegisterPhoneActivity injectRegisterPhoneActivity(RegisterPhoneActivity instance) {
    // The presenter is first created here, when the DoubleCheck provider is asked for it the first
    // time.
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPhonePresenterProvider.get());
    return instance;
  }
}
