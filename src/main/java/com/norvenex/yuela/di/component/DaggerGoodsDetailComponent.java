/*
 * Builds the object graph for the goods detail screens and supplies a presenter to
 * GoodsDetailActivity and GoodsDetailActivity11. A caller takes a Builder, sets both the view and
 * the AppComponent, then calls build; build checks both and runs initialize. initialize wires
 * providers that read shared services from AppComponent into cached factories for the model and
 * the presenter. Each inject call writes that cached presenter into the activity's mPresenter
 * through BaseActivity_MembersInjector, so every activity injected through one component instance
 * shares the same presenter and model.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.GoodsDetailView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.model.GoodsDetailModel;
import com.norvenex.yuela.mvp.home.model.GoodsDetailModelFactory;
import com.norvenex.yuela.mvp.home.presenter.GoodsDetailPresenter;
import com.norvenex.yuela.mvp.home.presenter.GoodsDetailPresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity11;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
  /**
   * Each AppComponent-backed provider asks the AppComponent again on every get(). This class adds
   * no caching of its own, so whether the same instance comes back is up to AppComponent.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<GoodsDetailModel> goodsDetailModelProvider;

  /**
   * Despite its name this holds a provider of the view given to the builder, and it returns that
   * single instance on every get().
   */
  private javax.inject.Provider<GoodsDetailView> goodsDetailModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter provider: the first get() builds the presenter and every later get() on this
   * component returns the same object.
   */
  private javax.inject.Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * view or AppComponent.
   */
  private DaggerGoodsDetailComponent(com.jess.arms.di.component.AppComponent appComponentParam, GoodsDetailView goodsDetailModuleParam) {

    initialize(appComponentParam, goodsDetailModuleParam);

  }

  public static GoodsDetailComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Order matters here. Each factory receives the provider fields by value when it is created, so
   * a provider must be assigned before any factory that takes it; otherwise that factory would
   * keep null and fail on first use.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final GoodsDetailView goodsDetailModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapping the factory in DoubleCheck.provider gives one model per component, not one per get() call.
    // Dropping the wrapper would let each injection build a fresh model and presenter.
    this.goodsDetailModelProvider = dagger.internal.DoubleCheck.provider(GoodsDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view, already checked non-null by the builder, so it can be passed where a
    // Provider is expected.
    this.goodsDetailModule = dagger.internal.InstanceFactory.create(goodsDetailModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter factory draws on the model, the view and four AppComponent services. Because
    // DoubleCheck calls the factory only once, these dependencies are read when the presenter is
    // first requested, not on every injection.
    this.goodsDetailPresenterProvider = dagger.internal.DoubleCheck.provider(GoodsDetailPresenterFactory.create((javax.inject.Provider) goodsDetailModelProvider, goodsDetailModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first injection triggers creation of the presenter and its model; later injections reuse
   * both. The returned instance is the argument itself, which inject ignores.
   */
  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsDetailPresenterProvider.get());
    return instance;
  }

  private GoodsDetailActivity11 injectGoodsDetailActivity11(GoodsDetailActivity11 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsDetailPresenterProvider.get());
    return instance;
  }

  /**
   * mPresenter is set only here, so this must run on the activity before anything in it uses the
   * presenter.
   */
  @Override
  public void inject(GoodsDetailActivity activity) {
    injectGoodsDetailActivity(activity);
  }

  /**
   * Takes the same path as the other overload, so a GoodsDetailActivity and a
   * GoodsDetailActivity11 injected through one component get one presenter.
   */
  @Override
  public void inject(GoodsDetailActivity11 goodsDetailActivity) {
    injectGoodsDetailActivity11(goodsDetailActivity);
  }

  /**
   * Collects the two required inputs. Each setter throws NullPointerException on null right away,
   * and build rejects any setter that was never called.
   */
  private static final class Builder implements GoodsDetailComponent.Builder {
    private GoodsDetailView goodsDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setModule(GoodsDetailView goodsDetailModule) {
      dagger.internal.Preconditions.checkNotNull(goodsDetailModule);
      this.goodsDetailModule = goodsDetailModule;
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public GoodsDetailComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; for example,
      // calling build without setModule fails here before any provider exists.
      dagger.internal.Preconditions.checkBuilderRequirement(goodsDetailModule, GoodsDetailView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerGoodsDetailComponent(appComponent, goodsDetailModule);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager into a Provider for the model factory. The five classes
   * after it follow the same pattern for other AppComponent services.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      // A null from AppComponent fails here with NullPointerException and this message, instead of
      // reaching the model as a null dependency.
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
   * Feeds the presenter factory only; it is read once, when the cached presenter is first built.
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
