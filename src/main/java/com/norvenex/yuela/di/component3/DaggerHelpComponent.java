/*
 * Builds the presenter graph for three help screens from a caller-supplied HelpView and an
 * app-wide AppComponent. builder() collects both inputs, build() rejects a missing one, and the
 * constructor wires the providers in initialize(). App-level services are read through
 * pass-through providers on every get(), while the model and presenter are wrapped in DoubleCheck,
 * so each component instance creates at most one of each. Each inject method sets the activity's
 * mPresenter from that shared presenter provider, so every activity injected through one component
 * receives the same presenter object.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.HelpView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.model.HelpModel;
import com.norvenex.yuela.mvp.mine.model.HelpModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.HelpPresenter;
import com.norvenex.yuela.mvp.mine.presenter.HelpPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpNewActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHelpComponent implements HelpComponent {
  /**
   * Calls repositoryManager() on the app component for each get(); only the model factory consumes
   * it.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() builds a HelpModel from the repository, Gson and Application
   * providers, and later calls return that same object.
   */
  private Provider<HelpModel> helpModelProvider;

  /**
   * Wraps the HelpView given to the builder; every get() returns that one instance.
   */
  private Provider<HelpView> helpModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized like the model, so the presenter is created on the first inject call and reused by
   * all later ones on this component.
   */
  private Provider<HelpPresenter> helpPresenterProvider;

  private DaggerHelpComponent(com.jess.arms.di.component.AppComponent appComponentParam, HelpView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static HelpComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the provider fields as they are when create()
   * runs, so a provider must be assigned before any factory that takes it. Moving the presenter
   * wiring above the model or module lines would hand the factory null providers.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final HelpView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.helpModelProvider =
        DoubleCheck.provider(
            HelpModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.helpModule = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.helpPresenterProvider =
        DoubleCheck.provider(
            HelpPresenterFactory.create(
                (Provider) helpModelProvider,
                helpModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HelpActivity activity) {
    injectHelpActivity(activity);
  }

  /**
   * Example: inject(HelpActivity) then inject(HelpDetailActivity) on the same component both set
   * mPresenter to one HelpPresenter; a second component from builder().build() would create a
   * separate presenter.
   */
  private HelpActivity injectHelpActivity(HelpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, helpPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HelpNewActivity activity) {
    injectHelpNewActivity(activity);
  }

  /**
   * Receives the same presenter instance as the other two inject helpers.
   */
  private HelpNewActivity injectHelpNewActivity(HelpNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, helpPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HelpDetailActivity activity) {
    injectHelpDetailActivity(activity);
  }

  /**
   * Same shared presenter again; no per-activity presenter exists in this component.
   */
  private HelpDetailActivity injectHelpDetailActivity(HelpDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, helpPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); setters reject null immediately with
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements HelpComponent.Builder {
    private HelpView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder module(HelpView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public HelpComponent build() {
      // Throws IllegalStateException naming the type if module(...) or appComponent(...) was never
      // called, so a half-configured builder fails here instead of inside initialize().
      Preconditions.checkBuilderRequirement(module, HelpView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerHelpComponent(appComponent, module);
    }
  }

  /**
   * No caching: every get() calls repositoryManager() anew and throws NullPointerException with
   * the given message if it returns null.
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
   * Same pass-through as the repository provider, reading gson() from the app graph.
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
   * Same pass-through for application(); this one provider feeds both the model factory and the
   * presenter factory.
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
   * Passes through rxErrorHandler() from the app graph; null fails at get() time, not at build time.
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
   * Passes through imageLoader() from the app graph with the same null check.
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
   * Passes through appManager() from the app graph with the same null check.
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
