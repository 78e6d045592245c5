/*
 * Gives PhoneLoginActivity its presenter: the Builder gathers a PhoneLoginModule and the parent
 * AppComponent, build() verifies both, and the private constructor calls initialize to link every
 * provider in dependency order. Six providers simply forward to the parent each time they are
 * asked, the model and presenter providers build once and then cache, and the module is served as
 * a constant. inject is the single way out, reading the cached presenter and storing it on the
 * activity.
 */
package com.norvenex.yuela.di.component2;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.contract.PhoneLoginModule;
import com.norvenex.yuela.mvp.main.model.PhoneLoginModel;
import com.norvenex.yuela.mvp.main.model.PhoneLoginModel_Factory;
import com.norvenex.yuela.mvp.main.presenter.PhoneLoginPresenter;
import com.norvenex.yuela.mvp.main.presenter.PhoneLoginPresenterFactory;
import com.norvenex.yuela.mvp.main.ui.activity.PhoneLoginActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for PhoneLoginActivity from the parent AppComponent and a
 * PhoneLoginModule instance. The model and presenter are scoped to this component instance.
 */
public final class DaggerPhoneLoginComponent implements PhoneLoginComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed into both factories, so the model and the presenter receive the same parent-supplied
   * Application.
   */
  private Provider<Application> applicationProvider;

  /**
   * Built once on the first get() through DoubleCheck and reused for the rest of this component's
   * life.
   */
  private Provider<PhoneLoginModel> phoneLoginModelProvider;

  /**
   * Constant provider that returns the PhoneLoginModule passed to the builder on every get().
   */
  private Provider<PhoneLoginModule> phoneLoginModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached like the model, so a single presenter serves every inject call on this component.
   */
  private Provider<PhoneLoginPresenter> phoneLoginPresenterProvider;

  /**
   * Private; Builder.build() is the only caller and has already confirmed neither argument is
   * null.
   */
  private DaggerPhoneLoginComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, PhoneLoginModule phoneLoginModuleParam) {

    initialize(appComponentParam, phoneLoginModuleParam);
  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static PhoneLoginComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements PhoneLoginComponentBuilder {
    private PhoneLoginModule phoneLoginModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder phoneLoginModule(PhoneLoginModule phoneLoginModule) {
      // Null is refused immediately with NullPointerException; calling the setter again keeps only
      // the last value.
      this.phoneLoginModule = Preconditions.checkNotNull(phoneLoginModule);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneLoginComponent build() {
      // Throws IllegalStateException naming PhoneLoginModule or AppComponent, whichever is unset.
      // Every build() creates a separate component, so cached model and presenter are never shared
      // between builds.
      Preconditions.checkBuilderRequirement(phoneLoginModule, PhoneLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPhoneLoginComponent(appComponent, phoneLoginModule);
    }
  }

  /**
   * Asks the parent for repositoryManager() on each get(). Any scoping is up to the parent.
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
   * Same shape as the other parent-backed providers: no state beyond the parent reference, a fresh
   * parent call per get(), and a NullPointerException with this message when the parent returns
   * null.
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
   * Unchecked warnings are silenced for the raw Provider cast used when building the presenter
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final PhoneLoginModule phoneLoginModuleParam) {
    // Providers are assigned in dependency order because each factory stores the references it
    // receives; creating the model factory before these three fields were set would hand it nulls.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.phoneLoginModelProvider =
        DoubleCheck.provider(
            PhoneLoginModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Set before the presenter factory, which is its only consumer here.
    this.phoneLoginModule = InstanceFactory.create(phoneLoginModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider.
    this.phoneLoginPresenterProvider =
        DoubleCheck.provider(
            PhoneLoginPresenterFactory.create(
                (Provider) phoneLoginModelProvider,
                phoneLoginModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Valid only on a built component; stores the shared cached presenter into the given activity.
   */
  @Override
  public void inject(PhoneLoginActivity activity) {
    injectPhoneLoginActivity(activity);
  }

  private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
    // On the first inject this get() runs the presenter factory; later injects receive the stored
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, phoneLoginPresenterProvider.get());
    return instance;
  }
}
