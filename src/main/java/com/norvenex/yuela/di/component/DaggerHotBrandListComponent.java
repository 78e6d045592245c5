/*
 * Builds the object graph for the brand screens and gives BrandInfoActivity,
 * HotBrandDetailActivity and HotBrandListActivity one cached HotBrandListPresenter. The Builder
 * takes a BrandInfoView and an AppComponent, and build checks both before construction. The
 * constructor stores the AppComponent and then runs initialize, which wraps AppComponent services
 * as providers and feeds them into cached model and presenter factories. All three activities
 * receive the presenter through BaseActivity_MembersInjector. HotBrandListActivity also receives
 * an ImageLoader read straight from the stored AppComponent.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.BrandInfoView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.model.HotBrandListModel;
import com.norvenex.yuela.mvp.home.model.HotBrandListModelFactory;
import com.norvenex.yuela.mvp.home.presenter.HotBrandListPresenter;
import com.norvenex.yuela.mvp.home.presenter.HotBrandListPresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.BrandInfoActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivityMembersInjector;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHotBrandListComponent implements BrandComponent {
  /**
   * Each AppComponent-backed provider delegates to AppComponent on every get() without caching
   * here.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<HotBrandListModel> hotBrandListModelProvider;

  /**
   * Named for the hot brand list, but it provides the BrandInfoView given to the builder: one
   * fixed instance for every get().
   */
  private javax.inject.Provider<BrandInfoView> hotBrandListModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, so the first get() creates the presenter and the three activities reuse
   * it when injected through this component.
   */
  private javax.inject.Provider<HotBrandListPresenter> hotBrandListPresenterProvider;

  /**
   * Kept only so injectHotBrandListActivity can fetch an ImageLoader directly. The provider
   * classes hold their own references to the same AppComponent.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * The AppComponent is stored before initialize runs; injection needs it later, but initialize
   * itself uses only the parameter.
   */
  private DaggerHotBrandListComponent(com.jess.arms.di.component.AppComponent appComponentParam, BrandInfoView hotBrandListModuleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, hotBrandListModuleParam);

  }

  public static BrandComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Providers are assigned before the factories that take them because each factory captures the
   * provider reference passed at creation. Reordering would give a factory null and make it fail
   * on first get().
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final BrandInfoView hotBrandListModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One HotBrandListModel per component, built on first demand from the repository manager, Gson
    // and Application providers.
    this.hotBrandListModelProvider = dagger.internal.DoubleCheck.provider(HotBrandListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is already non-null here because build checked it; InstanceFactory makes it usable
    // as a Provider argument.
    this.hotBrandListModule = dagger.internal.InstanceFactory.create(hotBrandListModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Because DoubleCheck calls the factory once, the view, model and AppComponent services are
    // read only when the presenter is first needed.
    this.hotBrandListPresenterProvider = dagger.internal.DoubleCheck.provider(HotBrandListPresenterFactory.create((javax.inject.Provider) hotBrandListModelProvider, hotBrandListModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Two writes in order: the shared presenter into mPresenter, then an ImageLoader into the
   * activity's own field.
   */
  private HotBrandListActivity injectHotBrandListActivity(HotBrandListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, hotBrandListPresenterProvider.get());
    // Reads AppComponent directly instead of through imageLoaderProvider; both call the same
    // AppComponent method, so the result is the same.
    com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
    // A null ImageLoader stops injection here with NullPointerException. The presenter has already
    // been set by then.
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    HotBrandListActivityMembersInjector.injectImageLoader(instance, imageLoader);
    return instance;
  }

  /**
   * Only the presenter is injected here, so this activity gets no ImageLoader from this component.
   */
  private HotBrandDetailActivity injectHotBrandDetailActivity(HotBrandDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, hotBrandListPresenterProvider.get());
    return instance;
  }

  private BrandInfoActivity injectBrandInfoActivity(BrandInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, hotBrandListPresenterProvider.get());
    return instance;
  }

  /**
   * mPresenter is set only through these inject overloads, so each activity must be injected
   * before it uses the presenter.
   */
  @Override
  public void inject(BrandInfoActivity activity) {
    injectBrandInfoActivity(activity);
  }

  @Override
  public void inject(HotBrandDetailActivity hotBrandDetailActivity) {
    injectHotBrandDetailActivity(hotBrandDetailActivity);
  }

  /**
   * The only overload that also injects an ImageLoader.
   */
  @Override
  public void inject(HotBrandListActivity activity) {
    injectHotBrandListActivity(activity);
  }

  /**
   * Collects the view and the AppComponent. Each setter throws NullPointerException on null and
   * returns this; build enforces that both were called.
   */
  private static final class Builder implements BrandComponent.Builder {
    private BrandInfoView hotBrandListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setModule(BrandInfoView hotBrandListModule) {
      dagger.internal.Preconditions.checkNotNull(hotBrandListModule);
      this.hotBrandListModule = hotBrandListModule;
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public BrandComponent build() {
      // Throws IllegalStateException naming BrandInfoView.class if setModule was skipped; the
      // AppComponent check on the next line works the same way.
      dagger.internal.Preconditions.checkBuilderRequirement(hotBrandListModule, BrandInfoView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerHotBrandListComponent(appComponent, hotBrandListModule);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager into a Provider for the model factory. The classes that
   * follow do the same for Gson, Application, RxErrorHandler, ImageLoader and AppManager.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      // Converts a null from AppComponent into an immediate NullPointerException with this message
      // instead of a null dependency later on.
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

  /**
   * Feeds the presenter factory. HotBrandListActivity's own ImageLoader field is filled without
   * this class.
   */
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
   * Read once, by the presenter factory, when the cached presenter is first built.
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
