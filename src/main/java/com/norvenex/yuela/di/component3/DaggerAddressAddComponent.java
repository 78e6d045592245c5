/*
 * Builds the objects an AddressAddActivity needs. The builder collects an AddressAddModule and an
 * AppComponent, and the constructor turns them into a chain of providers. inject() then gives the
 * activity its presenter. Application-wide services are fetched from the AppComponent on every
 * get() through small delegating providers. The model and presenter are wrapped in DoubleCheck, so
 * one component instance creates each of them at most once. build() must succeed with both inputs
 * set before inject() can be called, and nothing beyond the providers is constructed until the
 * first inject().
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.AddressAddModule;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.AddressAddModel;
import com.norvenex.yuela.mvp.mine.model.AddressAddModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.AddressAddPresenter;
import com.norvenex.yuela.mvp.mine.presenter.AddressAddPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressAddActivity;
import com.google.gson.Gson;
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
 * Dagger-style component that wires an AddressAddPresenter into an AddressAddActivity; every
 * dependency except the module comes from the parent AppComponent passed to the builder.
 */
public final class DaggerAddressAddComponent implements AddressAddComponent {
  /**
   * Each provider field is assigned exactly once, inside initialize(), and only read after that.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter factory and any later get() share one AddressAddModel
   * per component instance.
   */
  private Provider<AddressAddModel> modelProvider;

  /**
   * Hands back the exact module object given to the builder on every get().
   */
  private Provider<AddressAddModule> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached as well, so calling inject() twice on the same component gives both activities the same
   * presenter object.
   */
  private Provider<AddressAddPresenter> presenterProvider;

  public static AddressAddComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The first presenterProvider.get() runs the presenter factory, which in turn pulls the cached
   * model. The result is stored in the activity's mPresenter field.
   */
  private AddressAddActivity injectPresenter(AddressAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reachable only from Builder.build(), which has already rejected missing or null inputs.
   */
  private DaggerAddressAddComponent(AppComponent appComponentParam, AddressAddModule moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * The order of assignments matters because each factory call captures the current field values.
   * For example, moving the model line above the three lines before it would hand null providers
   * to AddressAddModelFactory.
   */
  private void initialize(final AppComponent appComponentParam, final AddressAddModule moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(AddressAddModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Only the provider graph is assembled here; no presenter or model exists until the first
    // get() call.
    this.presenterProvider =
        DoubleCheck.provider(
            AddressAddPresenterFactory.create(
                (javax.inject.Provider) modelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddressAddActivity activity) {
    injectPresenter(activity);
  }

  private static final class Builder implements AddressAddComponent.Builder {
    private AddressAddModule addressAddModule;

    private AppComponent appComponent;

    @Override
    public AddressAddComponent.Builder module(AddressAddModule module) {
      this.setModule(module);
      return this;
    }

    @Override
      public AddressAddComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public AddressAddComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(addressAddModule, AddressAddModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressAddComponent(appComponent, addressAddModule);
    }

    public Builder setModule(AddressAddModule module) {
      // A null module fails here with NullPointerException, so the error appears at set time
      // rather than in build().
      this.addressAddModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each delegating provider keeps the AppComponent and asks it again on every get(). It throws
   * NullPointerException with the given message if the AppComponent returns null. Any caching is
   * left to the AppComponent itself.
   */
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

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
}
