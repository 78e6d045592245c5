/*
 * Connects an OrderChangeAddressActivity to its presenter. build() requires an
 * OrderChangeAddressView, set through the builder's module method, and an AppComponent. initialize
 * then creates forwarding providers for the AppComponent's shared objects and memoized providers
 * for the model and presenter. The presenter depends on the model, the view and four AppComponent
 * objects. It is created on the first inject and reused by later injections through the same
 * component.
 */
package com.norvenex.yuela.di.component3;

import android.app.Application;

import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.contract.OrderChangeAddressView;
import com.norvenex.yuela.mvp.mine.model.OrderChangeAddressModel;
import com.norvenex.yuela.mvp.mine.model.OrderChangeAddressModel_Factory;
import com.norvenex.yuela.mvp.mine.presenter.OrderChangeAddressPresenter;
import com.norvenex.yuela.mvp.mine.presenter.OrderChangeAddressPresenterFactory;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderChangeAddressActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderChangeAddressComponent implements OrderChangeAddressComponent {
  /**
   * Filled from the view passed to Builder.module. InstanceFactory returns that object on each
   * get().
   */
  private Provider<OrderChangeAddressView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The single model instance for this component lives inside this field's DoubleCheck wrapper.
   */
  private Provider<OrderChangeAddressModel> orderChangeAddressModelProvider;

  /**
   * Holds the memoized presenter, shared by every activity injected through this component
   * instance.
   */
  private Provider<OrderChangeAddressPresenter> presenterProvider;

  /**
   * The constructor is private, so callers go through builder(), which guarantees neither argument
   * is null.
   */
  private DaggerOrderChangeAddressComponent(com.jess.arms.di.component.AppComponent appComponent, OrderChangeAddressView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call starts a new builder, so separate components never share a model or presenter.
   */
  public static OrderChangeAddressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw javax.inject.Provider cast applied to the model
   * provider on the last line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final OrderChangeAddressView view) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Scoped with DoubleCheck, so the model is built once per component. The repository manager, Gson and
    // application providers must be assigned before this line.
    this.orderChangeAddressModelProvider = DoubleCheck.provider(OrderChangeAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The model factory does not take the view, so this line only has to come before the presenter
    // line.
    this.viewProvider = InstanceFactory.<OrderChangeAddressView>create(view);

    // The error handler, image loader and app manager providers are used only by the presenter
    // factory. Like the view, they must be assigned before that factory captures them.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.integrationProvider = new IntegrationProvider(appComponent);

    // Six providers feed the presenter. DoubleCheck runs the factory on the first
    // presenterProvider.get() and returns the cached presenter after that.
    this.presenterProvider = DoubleCheck.provider(OrderChangeAddressPresenterFactory.create((javax.inject.Provider) orderChangeAddressModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, integrationProvider));
  }

  /**
   * Passes the memoized presenter to the members injector, which stores it in the activity's
   * mPresenter, and returns the same activity.
   */
  private OrderChangeAddressActivity injectOrderChangeAddressActivity(
      OrderChangeAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderChangeAddressActivity activity) {
    // The return value of the helper is discarded because the activity is modified in place.
    injectOrderChangeAddressActivity(activity);
  }

  /**
   * module and appComponent each reject null immediately. build then checks that both were called,
   * and the last value set wins.
   */
  private static final class Builder implements OrderChangeAddressComponent.Builder {
    private OrderChangeAddressView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder module(OrderChangeAddressView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderChangeAddressComponent build() {
      // A builder with no module call fails here with IllegalStateException, so a component never
      // exists without its view.
      Preconditions.checkBuilderRequirement(view, OrderChangeAddressView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerOrderChangeAddressComponent(appComponent, view);
    }
  }

  /**
   * Forwards to appComponent.gson() on each call. In initialize, only the model factory consumes
   * this provider.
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

  /**
   * Its provider is shared by the model and presenter factories, and each get() asks the
   * AppComponent again.
   */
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
   * Supplies the AppManager, which only the presenter factory uses.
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
   * Forwards to repositoryManager() on each call and throws NullPointerException if it returns
   * null. The model factory receives it first.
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
