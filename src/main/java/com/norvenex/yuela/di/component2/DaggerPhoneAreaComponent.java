/*
 * Supplies PhoneAreaActivity with its presenter through a chain of providers that initialize links
 * once, from inside the private constructor. A Builder collects the PhoneAreaModule and the parent
 * AppComponent, checks that neither is missing, and only then constructs the component. Most
 * providers reach back into the parent on each request, whereas the model and presenter are
 * created lazily and then kept. inject pulls the presenter from the end of this chain and assigns
 * it to the activity.
 */
package com.norvenex.yuela.di.component2;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.contract.PhoneAreaModule;
import com.norvenex.yuela.mvp.main.model.PhoneAreaModel;
import com.norvenex.yuela.mvp.main.model.PhoneAreaModel_Factory;
import com.norvenex.yuela.mvp.main.presenter.PhoneAreaPresenter;
import com.norvenex.yuela.mvp.main.presenter.PhoneAreaPresenterFactory;
import com.norvenex.yuela.mvp.main.ui.activity.PhoneAreaActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for PhoneAreaActivity from the parent AppComponent and a
 * PhoneAreaModule instance. The model and presenter live as long as this component does.
 */
public final class DaggerPhoneAreaComponent implements PhoneAreaComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Read by both the model and presenter factories, each receiving the parent's application()
   * result.
   */
  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck creates the model on first get() and hands back that same instance afterwards.
   */
  private Provider<PhoneAreaModel> phoneAreaModelProvider;

  /**
   * Fixed-instance provider around the PhoneAreaModule given to the builder; every get() returns
   * that object unchanged.
   */
  private Provider<PhoneAreaModule> phoneAreaModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Lazily built and then kept, so every activity injected through this component shares one
   * presenter.
   */
  private Provider<PhoneAreaPresenter> phoneAreaPresenterProvider;

  /**
   * Reachable only through Builder.build(), which guarantees both arguments are non-null.
   */
  private DaggerPhoneAreaComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, PhoneAreaModule phoneAreaModuleParam) {

    initialize(appComponentParam, phoneAreaModuleParam);
  }

  /**
   * Each call yields an independent Builder with both inputs unset.
   */
  public static PhoneAreaComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements PhoneAreaComponentBuilder {
    private PhoneAreaModule phoneAreaModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder phoneAreaModule(PhoneAreaModule phoneAreaModule) {
      // A null argument throws NullPointerException here rather than later; setting again
      // overwrites the previous value.
      this.phoneAreaModule = Preconditions.checkNotNull(phoneAreaModule);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneAreaComponent build() {
      // Fails with IllegalStateException when either input was not supplied; calling build() twice
      // produces two components whose cached objects are unrelated.
      Preconditions.checkBuilderRequirement(phoneAreaModule, PhoneAreaModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPhoneAreaComponent(appComponent, phoneAreaModule);
    }
  }

  /**
   * Delegates to the parent's repositoryManager() on every call, with no caching.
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
   * Like the other parent-backed providers here, it calls the parent's accessor on each get() and
   * throws NullPointerException with the given message if that returns null.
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
   * Warnings are suppressed because the model provider reaches the presenter factory through a raw
   * Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final PhoneAreaModule phoneAreaModuleParam) {
    // The parent-backed providers come first because the factories created below capture the field
    // values at that moment; swapping the order would pass them null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.phoneAreaModelProvider =
        DoubleCheck.provider(
            PhoneAreaModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapped just before the presenter factory, which is the only consumer of this provider.
    this.phoneAreaModule = InstanceFactory.create(phoneAreaModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The cast passes the model provider as a raw Provider to the presenter factory.
    this.phoneAreaPresenterProvider =
        DoubleCheck.provider(
            PhoneAreaPresenterFactory.create(
                (Provider) phoneAreaModelProvider,
                phoneAreaModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Needs a component returned by build(); each call fetches the cached presenter and stores it in
   * the activity.
   */
  @Override
  public void inject(PhoneAreaActivity activity) {
    injectPhoneAreaActivity(activity);
  }

  private PhoneAreaActivity injectPhoneAreaActivity(PhoneAreaActivity instance) {
    // The presenter factory first runs on this get(), so the presenter does not exist until the
    // first inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, phoneAreaPresenterProvider.get());
    return instance;
  }
}
