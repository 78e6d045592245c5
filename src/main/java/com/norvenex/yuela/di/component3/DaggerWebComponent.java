/*
 * Gives a WebActivity its WebPresenter. The Builder's view and appComponent setters store a
 * WebModule and an AppComponent, and build refuses to proceed without both. initialize chains
 * providers so the presenter draws on the WebModel, the WebModule and four objects fetched from
 * the AppComponent. DoubleCheck keeps one WebModel and one WebPresenter per component, created on
 * the first inject call.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.WebModule;
import com.norvenex.yuela.mvp.mine.model.WebModel;
import com.norvenex.yuela.mvp.mine.model.WebModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.WebPresenter;
import com.norvenex.yuela.mvp.mine.presenter.WebPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWebComponent implements WebComponent {
  /**
   * Provides the WebModule from Builder.view as the presenter's view argument.
   */
  private Provider<WebModule> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<WebModel> webModelProvider;

  /**
   * Holds the memoized presenter. Every activity injected through this component shares it.
   */
  private Provider<WebPresenter> presenterProvider;

  /**
   * The constructor is private and reached only from Builder.build, after both null checks have
   * passed.
   */
  private DaggerWebComponent(com.jess.arms.di.component.AppComponent appComponent, WebModule view) {
    initialize(appComponent, view);
  }

  public static WebComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: first the three AppComponent providers the model needs,
   * then the model, then the view and the remaining three, and last the presenter that takes all
   * of them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final WebModule view) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Nothing is built until get() is called. After that, every get() returns the same WebModel.
    this.webModelProvider = DoubleCheck.provider(WebModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Returns the same WebModule instance on every get().
    this.viewProvider = InstanceFactory.<WebModule>create(view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.integrationProvider = new IntegrationProvider(appComponent);

    // Only the model provider is cast to raw Provider here; the view provider keeps its WebModule
    // type.
    this.presenterProvider = DoubleCheck.provider(WebPresenterFactory.create((Provider) webModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider));
  }

  /**
   * The presenter is looked up at each injection, but because of DoubleCheck only the first lookup
   * builds it.
   */
  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WebActivity activity) {
    // The activity's mPresenter is set by this call, so it must run before the activity relies on
    // that field.
    injectWebActivity(activity);
  }

  /**
   * The setters return this so calls can chain, and a null argument fails at once rather than at
   * build.
   */
  private static final class Builder implements WebComponent.Builder {
    private WebModule view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(WebModule view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WebComponent build() {
      // A missing view is reported before a missing AppComponent. Either one throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(view, WebModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerWebComponent(appComponent, view);
    }
  }

  /**
   * Forwards to appComponent.gson() on every call with no caching here. A null result becomes a
   * NullPointerException with the message below.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the image loader, which only the presenter factory uses.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager that the presenter factory takes as its last argument.
   */
  private static class IntegrationProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model factory receives this provider first. Each get() asks the AppComponent anew.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
