/*
 * Builds the object graph for the home fragments and supplies a presenter to HomeFragment,
 * HomeFragmentNew and HomeFragment11. The Builder collects a HomeView and an AppComponent, and
 * build checks both before the private constructor runs initialize. initialize turns AppComponent
 * services into providers and feeds them into cached factories for HomeModel and HomePresenter.
 * Each of the three inject overloads writes the cached presenter into the fragment's mPresenter,
 * so fragments injected through one component instance share a presenter and model.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.HomeView;
import com.norvenex.yuela.mvp.home.model.HomeModel;
import com.norvenex.yuela.mvp.home.model.HomeModelFactory;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.presenter.HomePresenterFactory;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragment;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragment11;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragmentNew;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeFragmentComponent {
  /**
   * Every provider backed by AppComponent calls the matching AppComponent method on each get();
   * any reuse of the returned service depends on AppComponent.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<HomeModel> homeModelProvider;

  /**
   * Holds a provider of the HomeView passed to the builder; every get() yields that same view
   * instance.
   */
  private javax.inject.Provider<HomeView> homeModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Filled by initialize with a DoubleCheck-wrapped factory, so at most one HomePresenter exists
   * per component instance.
   */
  private javax.inject.Provider<HomePresenter> homePresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs have been checked non-null.
   */
  private DaggerHomeComponent(com.jess.arms.di.component.AppComponent appComponentParam, HomeView homeModuleParam) {

    initialize(appComponentParam, homeModuleParam);

  }

  public static HomeFragmentComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Providers are assigned before the factories that consume them because each factory keeps the
   * provider reference it was given. Moving a factory line above its inputs would hand it null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final HomeView homeModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One HomeModel per component. The presenter factory below receives this cached provider, so
    // the presenter gets that single model.
    this.homeModelProvider = dagger.internal.DoubleCheck.provider(HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the single view instance as a Provider so the presenter factory can take it like its
    // other inputs.
    this.homeModule = dagger.internal.InstanceFactory.create(homeModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter's dependencies are fetched only when the presenter is first requested, since
    // DoubleCheck invokes this factory once.
    this.homePresenterProvider = dagger.internal.DoubleCheck.provider(HomePresenterFactory.create((javax.inject.Provider) homeModelProvider, homeModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The fragment setter in BaseFragment_MembersInjector is used here rather than the activity
    // injector. Each variant receives the shared presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private HomeFragmentNew injectHomeFragmentNew(HomeFragmentNew instance) {
    // Same single presenter as the other fragment types; the first of them to be injected triggers
    // its creation.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private HomeFragment11 injectHomeFragment11(HomeFragment11 instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * Must run before the fragment touches mPresenter, since nothing else in this class sets it.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(HomeFragmentNew fragment) {
    injectHomeFragmentNew(fragment);
  }

  @Override
  public void inject(HomeFragment11 homeFragment) {
    // The parameter name differs from the other overloads, but the injection is identical.
    injectHomeFragment11(homeFragment);
  }

  /**
   * Setters reject null immediately and return this for chaining; build fails if either setter was
   * skipped.
   */
  private static final class Builder implements HomeFragmentComponent.Builder {
    private HomeView homeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setModule(HomeView homeModule) {
      dagger.internal.Preconditions.checkNotNull(homeModule);
      this.homeModule = homeModule;
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public HomeFragmentComponent build() {
      // With no HomeView set, this throws IllegalStateException naming HomeView.class, and no
      // component is created.
      dagger.internal.Preconditions.checkBuilderRequirement(homeModule, HomeView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerHomeComponent(appComponent, homeModule);
    }
  }

  /**
   * Wraps AppComponent.repositoryManager as a Provider for HomeModelFactory. GsonProvider and
   * ApplicationProvider below serve the same factory, and ApplicationProvider also serves the
   * presenter.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      // Turns a null from AppComponent into an immediate NullPointerException with this message.
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Used only by the presenter factory, which reads it once when the cached presenter is built.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Last of the AppComponent adapters; like the others it holds the AppComponent and delegates on
   * every get().
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
