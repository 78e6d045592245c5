/*
 * Assembles the presenter for the password settings screen from a SettingPwdView and the app-level
 * AppComponent. builder() returns a Builder whose build() refuses to proceed unless both inputs
 * were set; the private constructor then calls initialize() once to connect the providers. App
 * services flow through uncached pass-through providers into the model and presenter factories,
 * and DoubleCheck makes the model and the presenter single instances per component. inject hands
 * that presenter to the activity via BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.SettingPwdView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.SettingPwdModel;
import com.norvenex.yuela.mvp.mine.model.SettingPwdModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.SettingPwdPresenter;
import com.norvenex.yuela.mvp.mine.presenter.SettingPwdPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingPwdActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingPwdComponent implements SettingPwdComponent {
  /**
   * Consumed only by the model factory, alongside the Gson and Application providers.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized per component: the first get() constructs a SettingPwdModel, and later gets return it
   * again rather than building another.
   */
  private Provider<SettingPwdModel> settingPwdModelProvider;

  /**
   * Constant provider around the view given to the builder.
   */
  private Provider<SettingPwdView> settingPwdModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized the same way; its first get() happens in injectSettingPwdActivity.
   */
  private Provider<SettingPwdPresenter> settingPwdPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerSettingPwdComponent(com.jess.arms.di.component.AppComponent appComponentParam, SettingPwdView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static SettingPwdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is a requirement: the model and presenter factories take the provider fields' values at
   * the moment create() runs, so moving a factory above the lines that assign its inputs would
   * pass null providers in.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final SettingPwdView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The pass-through providers call the app component only when something calls get(), not
    // during this wiring.
    this.settingPwdModelProvider =
        DoubleCheck.provider(
            SettingPwdModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory holds the view itself; unlike DoubleCheck, nothing here is constructed
    // lazily.
    this.settingPwdModule = InstanceFactory.create(moduleParam);
    // The error handler, image loader and app manager providers feed only the presenter factory,
    // so they only need to be assigned before it.
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.settingPwdPresenterProvider =
        DoubleCheck.provider(
            SettingPwdPresenterFactory.create(
                (Provider) settingPwdModelProvider,
                settingPwdModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SettingPwdActivity activity) {
    injectSettingPwdActivity(activity);
  }

  /**
   * Example: one component injected into two SettingPwdActivity objects gives both the same
   * SettingPwdPresenter; building a new component gives a new one.
   */
  private SettingPwdActivity injectSettingPwdActivity(SettingPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPwdPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException and return the builder; calling one
   * twice keeps the latest value.
   */
  private static final class Builder implements SettingPwdComponent.Builder {
    private SettingPwdView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder module(SettingPwdView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public SettingPwdComponent build() {
      // A missing module(...) or appComponent(...) ends here with IllegalStateException, so
      // initialize() never sees null inputs.
      Preconditions.checkBuilderRequirement(module, SettingPwdView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSettingPwdComponent(appComponent, module);
    }
  }

  /**
   * No caching here: each get() re-reads repositoryManager() and rejects null.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads gson() on every call and rejects null.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads application() on every call; shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads rxErrorHandler() on every call and rejects null.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads imageLoader() on every call and rejects null.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads appManager() on every call and rejects null.
   */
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
}
