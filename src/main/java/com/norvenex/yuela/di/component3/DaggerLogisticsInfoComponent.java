/*
 * Wires the presenter for the logistics info screen from a LogisticsInfoView and an app-wide
 * AppComponent. A caller gets a Builder from builder() and sets both inputs; build() verifies them
 * before the constructor runs initialize(). Six providers read app services on each call, and the
 * model and presenter sit behind DoubleCheck, so one component yields at most one of each. inject
 * copies that presenter into the activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.LogisticsInfoView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.LogisticsInfoModel;
import com.norvenex.yuela.mvp.mine.model.LogisticsInfoModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.LogisticsInfoPresenter;
import com.norvenex.yuela.mvp.mine.presenter.LogisticsInfoPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLogisticsInfoComponent implements LogisticsInfoComponent {
  /**
   * Supplies the repository manager only to the model factory and is not cached.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes this provider: the first get() runs the model factory with the
   * repository, Gson and Application providers, and every later get() returns the same
   * LogisticsInfoModel.
   */
  private Provider<LogisticsInfoModel> logisticsInfoModelProvider;

  /**
   * Returns the exact LogisticsInfoView passed to the builder on every get().
   */
  private Provider<LogisticsInfoView> logisticsInfoModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Created lazily on the first inject call and then reused for the lifetime of this component
   * object.
   */
  private Provider<LogisticsInfoPresenter> logisticsInfoPresenterProvider;

  private DaggerLogisticsInfoComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, LogisticsInfoView moduleParam) {
    // All provider wiring happens eagerly here, but no presenter is created until the first inject
    // call.
    initialize(appComponentParam, moduleParam);
  }

  public static LogisticsInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every field read by a factory must be assigned before that factory's create() call, because
   * create() receives the current field values; so the model provider and the view wrapper both
   * precede the presenter wiring.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final LogisticsInfoView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.logisticsInfoModelProvider =
        DoubleCheck.provider(
            LogisticsInfoModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapped as a provider so the presenter factory can take the view alongside its other
    // Provider arguments.
    this.logisticsInfoModule = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.logisticsInfoPresenterProvider =
        DoubleCheck.provider(
            LogisticsInfoPresenterFactory.create(
                (Provider) logisticsInfoModelProvider,
                logisticsInfoModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LogisticsInfoActivity activity) {
    injectLogisticsInfoActivity(activity);
  }

  /**
   * Injecting two LogisticsInfoActivity instances through one component gives both the same
   * presenter, because the DoubleCheck provider returns the instance it built on the first call.
   */
  private LogisticsInfoActivity injectLogisticsInfoActivity(LogisticsInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, logisticsInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the view and the app component; each setter throws NullPointerException on null and
   * returns this for chaining, and a repeated call overwrites the earlier value.
   */
  private static final class Builder implements LogisticsInfoComponent.Builder {
    private LogisticsInfoView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder module(LogisticsInfoView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public LogisticsInfoComponent build() {
      // An unset input makes build() throw IllegalStateException here, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(module, LogisticsInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Arguments go to the constructor as app component first, then view, matching its parameter
      // order.
      return new DaggerLogisticsInfoComponent(appComponent, module);
    }
  }

  /**
   * Each get() re-reads repositoryManager() from the app graph and throws on null.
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
   * Re-reads gson() on each call and throws on null.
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
   * Re-reads application() on each call; used by both the model and presenter factories.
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
   * Re-reads rxErrorHandler() on each call and throws on null.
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
   * Re-reads imageLoader() on each call and throws on null.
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
   * Re-reads appManager() on each call and throws on null.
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
