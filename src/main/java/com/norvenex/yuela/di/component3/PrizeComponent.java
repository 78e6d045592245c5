/*
 * Supplies PrizeActivity with a presenter assembled from Dagger runtime helpers. The nested
 * builder takes a PrizeView and an AppComponent, refuses null for either, and hands them to the
 * private constructor, whose initialize call builds the provider graph once. Six small adapters
 * forward each get() to an AppComponent accessor, while the model and presenter providers are
 * wrapped in DoubleCheck, so one component instance creates at most one PrizeModel and one
 * PrizePresenter. inject fetches that presenter and passes it to BaseActivity_MembersInjector, so
 * repeated injects through the same component reuse the same object.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.PrizeView;
import com.norvenex.yuela.mvp.mine.model.PrizeModel;
import com.norvenex.yuela.mvp.mine.model.PrizeModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.PrizePresenter;
import com.norvenex.yuela.mvp.mine.presenter.PrizePresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.PrizeActivity;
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

@SuppressWarnings("all")
public final class PrizeComponent implements PrizeComponent2 {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Memoized through DoubleCheck: the first get() asks PrizeModelFactory and later calls return
   * the cached model.
   */
  private Provider<PrizeModel> prizeModel;

  /**
   * Holds the PrizeView from the builder; each get() returns that exact object.
   */
  private Provider<PrizeView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Memoized presenter; it is created on the first inject and reused for as long as this component
   * lives.
   */
  private Provider<PrizePresenter> prizePresenter;

  /**
   * Private, so the only way in is build(), which guarantees that both arguments are non-null.
   */
  private PrizeComponent(AppComponent appComponentParam, PrizeView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each call returns a new, empty builder.
   */
  public static PrizeComponent2.Builder builder() {
    return new PrizeComponentBuilder();
  }

  /**
   * The first call constructs the presenter through the memoized provider; later calls on the same
   * component return the identical instance.
   */
  private PrizeActivity injectPrizeActivity(PrizeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, prizePresenter.get());
    return instance;
  }

  /**
   * Order matters: prizeModel needs repositoryManager, gson and application, and prizePresenter
   * needs every other field, so each provider must be assigned before the line that passes it on.
   * Moving a line down would pass a field that is still null into a factory.
   */
  private void initialize(final AppComponent appComponentParam, final PrizeView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.prizeModel = DoubleCheck.provider(PrizeModelFactory.create(repositoryManager, gson, application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // the presenter factory takes the model through its contract type, hence the raw provider
    this.prizePresenter = DoubleCheck.provider(PrizePresenterFactory.create((Provider) prizeModel, module, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(PrizeActivity activity) {
    injectPrizeActivity(activity);
  }

  /**
   * Setters may come in any order and may be repeated; the last non-null value is kept.
   */
  private static final class PrizeComponentBuilder implements PrizeComponent2.Builder {
    private PrizeView module;

    private AppComponent appComponent;

    @Override
    public PrizeComponentBuilder module(PrizeView moduleParam) {
      // A null argument throws NullPointerException here rather than at build().
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public PrizeComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public PrizeComponent2 build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped; for example,
      // build() after only module(...) fails on AppComponent.
      Preconditions.checkBuilderRequirement(module, PrizeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component per build() means a new model and presenter per build().
      return new PrizeComponent(appComponent, module);
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; the five adapters below repeat this
   * shape for their own accessors.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: every get() re-invokes the accessor, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory.
   */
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

  /**
   * One instance of this adapter serves both the model factory and the presenter factory.
   */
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

  /**
   * Used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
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

  /**
   * Used only by the presenter factory.
   */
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
