/*
 * Builds the object graph that gives HotActivity its presenter, drawing shared services from an
 * AppComponent and one caller-supplied HotModule value. The builder must receive both inputs
 * before build() creates the component. initialize() then wires adapter providers that read the
 * AppComponent into a memoized model provider, and those into a memoized presenter provider.
 * inject() hands the activity the presenter from that provider, so every activity injected through
 * one component instance shares one presenter and one model. The nested Provider classes differ
 * only in which AppComponent accessor they call, and each rejects a null result.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.HotModule;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.model.HotModel;
import com.norvenex.yuela.mvp.home.model.HotModelFactory;
import com.norvenex.yuela.mvp.home.presenter.HotPresenter;
import com.norvenex.yuela.mvp.home.presenter.HotPresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.HotActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Dagger component that injects the presenter into {@link HotActivity}. */
public final class HotComponentImpl implements HotActivityComponent {
  /**
   * Passed only to the model factory, never to the presenter factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized by DoubleCheck, so there is one HotModel per component instance.
   */
  private Provider<HotModel> hotModelProvider;

  /**
   * Wraps the HotModule given to the builder and returns that same object on every get().
   */
  private Provider<HotModule> hotModule;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so the first inject() creates the presenter and later inject() calls on this
   * component reuse it.
   */
  private Provider<HotPresenter> hotPresenterProvider;

  /**
   * Private, so instances come only from the builder, which has already rejected missing or null
   * arguments.
   */
  private HotComponentImpl(AppComponent appComponentParam, HotModule hotModuleParam) {
    initialize(appComponentParam, hotModuleParam);
  }

  public static HotActivityComponent.Builder builder() {
    return new HotComponentImplBuilder();
  }

  /**
   * Assignment order matters because each factory receives the provider objects held in the fields
   * at the moment it is created. The adapters must be assigned before the model factory, and every
   * presenter input before the presenter factory, or a factory would be handed null.
   */
  private void initialize(final AppComponent appComponentParam, HotModule hotModuleParam) {
    this.repositoryManagerProvider =
        new HotRepositoryManagerProvider(appComponentParam);
    this.gsonProvider =
        new HotGsonProvider(appComponentParam);
    this.applicationProvider =
        new HotApplicationProvider(appComponentParam);
    // DoubleCheck.provider runs the factory at most once per component, on the first get(), and is
    // thread-safe.
    this.hotModelProvider = DoubleCheck.provider(HotModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory turns the plain module value into a Provider, so the presenter factory can
    // take it like its other arguments.
    this.hotModule = InstanceFactory.create(hotModuleParam);
    this.rxErrorHandlerProvider =
        new HotRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new HotImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new HotAppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, so the compiler does not check its element
    // type against the factory's parameter.
    this.hotPresenterProvider =
        DoubleCheck.provider(
            HotPresenterFactory.create(
                (Provider) hotModelProvider,
                hotModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Valid only on a component returned by build(). It sets the activity's presenter field through
   * BaseActivity_MembersInjector.
   */
  @Override
  public void inject(HotActivity activity) {
    injectHotActivity(activity);
  }

  private HotActivity injectHotActivity(HotActivity instance) {
    // The presenter factory runs only when get() is called here, so no presenter exists before the
    // first inject().
    BaseActivity_MembersInjector.injectMPresenter(instance, hotPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter returns the builder for chaining, and a later
   * call replaces the earlier value.
   */
  private static final class HotComponentImplBuilder implements HotActivityComponent.Builder {
    private HotModule hotModule;

    private AppComponent appComponent;

    @Override
    public HotActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when its setter was
      // never called. A missing input therefore fails here rather than later inside a provider.
      Preconditions.checkBuilderRequirement(hotModule, HotModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own memoized model and presenter, even when
      // the same builder is reused.
      return new HotComponentImpl(appComponent, hotModule);
    }

    @Override
    public HotComponentImplBuilder setModule(HotModule hotModule) {
      // A null module throws NullPointerException at once, so build() sees either a real value or
      // nothing.
      this.hotModule = Preconditions.checkNotNull(hotModule);
      return this;
    }
 @Override
    public HotComponentImplBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  } private static class HotRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    HotRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every call and caches nothing. A null result throws
      // NullPointerException with this message instead of reaching the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class HotGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    HotGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Forwards to gson() on each call, with the same null rejection.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class HotApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    HotApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application adapter feeds both factories, so a null here fails either creation.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class HotRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    HotRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Used only by the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class HotImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HotImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Used only by the presenter factory. A null loader is rejected here.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class HotAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    HotAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Forwards to appManager() on every call and does not cache the result.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
