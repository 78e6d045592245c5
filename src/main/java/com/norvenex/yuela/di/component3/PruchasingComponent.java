/*
 * Injects PruchasingActivity with a presenter assembled from Dagger runtime helpers. The nested
 * builder gathers a PruchasingView and an AppComponent, rejects null for either, and passes them
 * to the private constructor, which calls initialize once to wire the providers. Six adapters
 * forward each get() to an AppComponent accessor, and DoubleCheck wraps the model and presenter so
 * a single component instance makes at most one of each. inject retrieves that presenter and hands
 * it to BaseActivity_MembersInjector, so every activity injected by the same component receives
 * the same presenter object.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.PruchasingView;
import com.norvenex.yuela.mvp.mine.model.PruchasingModel;
import com.norvenex.yuela.mvp.mine.model.PruchasingModelFactory;
import com.norvenex.yuela.mvp.mine.presenter.PruchasingPresenter;
import com.norvenex.yuela.mvp.mine.presenter.PruchasingPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;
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
public final class PruchasingComponent implements PruchasingComponent2 {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Memoized through DoubleCheck: PruchasingModelFactory is consulted once and its result is
   * returned on every later get().
   */
  private Provider<PruchasingModel> pruchasingModel;

  /**
   * Wraps the PruchasingView supplied to the builder; get() always returns that exact object.
   */
  private Provider<PruchasingView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Memoized presenter; it is built on the first inject and reused by later injects through this
   * component.
   */
  private Provider<PruchasingPresenter> pruchasingPresenter;

  /**
   * Reachable only through build(), which has already checked that both arguments are non-null.
   */
  private PruchasingComponent(AppComponent appComponentParam, PruchasingView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Every call creates an independent builder.
   */
  public static PruchasingComponent2.Builder builder() {
    return new PruchasingComponentBuilder();
  }

  /**
   * pruchasingPresenter.get() constructs the presenter on the first call and returns the cached
   * instance afterwards.
   */
  private PruchasingActivity injectPruchasingActivity(PruchasingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, pruchasingPresenter.get());
    return instance;
  }

  /**
   * Fields must be assigned in this order: pruchasingModel consumes repositoryManager, gson and
   * application, and pruchasingPresenter consumes every other field. Assigning a provider after
   * the line that uses it would pass a field that is still null into a factory.
   */
  private void initialize(final AppComponent appComponentParam,
      final PruchasingView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.pruchasingModel = DoubleCheck.provider(PruchasingModelFactory.create(repositoryManager, gson, application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // the presenter factory takes the model through its contract type, hence the raw provider
    this.pruchasingPresenter = DoubleCheck.provider(PruchasingPresenterFactory.create((Provider) pruchasingModel, module, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(PruchasingActivity activity) {
    injectPruchasingActivity(activity);
  }

  /**
   * Setters can be called in either order and more than once; the latest non-null value is the one
   * used.
   */
  private static final class PruchasingComponentBuilder implements PruchasingComponent2.Builder {
    private PruchasingView module;

    private AppComponent appComponent;

    @Override
    public PruchasingComponentBuilder module(PruchasingView moduleParam) {
      // A null argument fails at once with NullPointerException.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public PruchasingComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public PruchasingComponent2 build() {
      // Throws IllegalStateException naming the missing type if its setter was never called; for
      // example, build() after only appComponent(...) fails on PruchasingView.
      Preconditions.checkBuilderRequirement(module, PruchasingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() produces a separate component with its own memoized model and presenter.
      return new PruchasingComponent(appComponent, module);
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the five adapters that follow do the
   * same for their own accessors.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() calls the accessor afresh with no caching, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the model factory.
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
   * Consumed only by the presenter factory.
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
   * Consumed only by the presenter factory.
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
   * Consumed only by the presenter factory.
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
