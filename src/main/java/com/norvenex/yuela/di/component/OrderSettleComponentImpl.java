/*
 * Builds the object graph that supplies one OrderSettlePresenter to two activity types,
 * OrderSettleCartActivity and OrderSettleCartActivity11, from an AppComponent plus a
 * caller-supplied OrderSettleView value. The builder requires both inputs before build().
 * initialize() chains AppComponent adapters into a memoized model provider and then into a
 * memoized presenter provider. Both inject() overloads read that same presenter provider, so any
 * mix of the two activities injected through one component instance receives the same presenter
 * object. The nested Provider classes each forward to one AppComponent accessor and throw on null.
 */
package com.norvenex.yuela.di.component;

import android.app.Application;

import com.norvenex.yuela.mvp.home.contract.OrderSettleView;
import com.norvenex.yuela.base.BaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.home.model.OrderSettleModel;
import com.norvenex.yuela.mvp.home.model.OrderSettleModelFactory;
import com.norvenex.yuela.mvp.home.presenter.OrderSettlePresenter;
import com.norvenex.yuela.mvp.home.presenter.OrderSettlePresenterFactory;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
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

/** Dagger component that injects the presenter into both order settlement activities. */
public final class OrderSettleComponentImpl implements OrderSettleCartComponent {
  /**
   * Feeds only the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck-wrapped, so one OrderSettleModel exists per component, created lazily.
   */
  private Provider<OrderSettleModel> orderSettleModelProvider;

  /**
   * Holds the OrderSettleView passed to the builder and returns it unchanged on every get().
   */
  private Provider<OrderSettleView> orderSettleModule;

  private Provider<Gson> gsonProvider;

  /**
   * Given to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One memoized provider backs both inject() overloads, which is why the two activity types share
   * a presenter within one component.
   */
  private Provider<OrderSettlePresenter> orderSettlePresenterProvider;

  /**
   * Reachable only through build(), after both arguments have passed their null and presence
   * checks.
   */
  private OrderSettleComponentImpl(AppComponent appComponentParam, OrderSettleView orderSettleModuleParam) {
    initialize(appComponentParam, orderSettleModuleParam);
  }

  public static OrderSettleCartComponent.Builder builder() {
    return new OrderSettleComponentImplBuilder();
  }

  /**
   * Each factory is created with the provider references current at that moment. Keeping the
   * adapter assignments above the model factory, and all six presenter inputs above the presenter
   * factory, prevents a factory from capturing a null field.
   */
  private void initialize(final AppComponent appComponentParam, OrderSettleView orderSettleModuleParam) {
    this.repositoryManagerProvider =
        new OrderSettleRepositoryManagerProvider(appComponentParam);
    this.gsonProvider =
        new OrderSettleGsonProvider(appComponentParam);
    this.applicationProvider =
        new OrderSettleApplicationProvider(appComponentParam);
    // The model is built on the first get() and reused afterwards. DoubleCheck makes that single
    // creation thread-safe.
    this.orderSettleModelProvider = DoubleCheck.provider(OrderSettleModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Adapts the plain OrderSettleView value to the Provider form the presenter factory expects.
    this.orderSettleModule = InstanceFactory.create(orderSettleModuleParam);
    this.rxErrorHandlerProvider =
        new OrderSettleRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new OrderSettleImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new OrderSettleAppManagerProvider(appComponentParam);
    // The raw Provider cast means the model provider's element type is not compiler-checked
    // against this factory's parameter.
    this.orderSettlePresenterProvider =
        DoubleCheck.provider(
            OrderSettlePresenterFactory.create(
                (Provider) orderSettleModelProvider,
                orderSettleModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Overload for OrderSettleCartActivity. The compile-time type of the argument picks which
   * overload runs.
   */
  @Override
  public void inject(OrderSettleCartActivity activity) {
    injectOrderSettleCartActivity(activity);
  }

  /**
   * Overload for OrderSettleCartActivity11. It sets the presenter field through the same
   * BaseActivity_MembersInjector call.
   */
  @Override
  public void inject(OrderSettleCartActivity11 activity) {
    injectOrderSettleCartActivity11(activity);
  }

  private OrderSettleCartActivity11 injectOrderSettleCartActivity11(OrderSettleCartActivity11 instance) {
    // Reads the same memoized provider as the other overload. If OrderSettleCartActivity was
    // injected first, this returns that already-created presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderSettlePresenterProvider.get());
    return instance;
  }

  private OrderSettleCartActivity injectOrderSettleCartActivity(OrderSettleCartActivity instance) {
    // The first of either inject() calls triggers the presenter factory, and every later call
    // reuses the result.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderSettlePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Setters chain, and repeated calls overwrite the
   * previous value.
   */
  private static final class OrderSettleComponentImplBuilder implements OrderSettleCartComponent.Builder {
    private OrderSettleView orderSettleModule;

    private AppComponent appComponent;

    @Override
    public OrderSettleCartComponent build() {
      // Throws IllegalStateException when setModule was never called, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(orderSettleModule, OrderSettleView.class);
      // Likewise fails fast when setAppComponent was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() yields an independent component, so presenters are shared only within one
      // component, not across builds.
      return new OrderSettleComponentImpl(appComponent, orderSettleModule);
    }

    @Override
    public OrderSettleComponentImplBuilder setModule(OrderSettleView orderSettleModule) {
      // Null is rejected with NullPointerException at the setter, so a present value is never
      // null.
      this.orderSettleModule = Preconditions.checkNotNull(orderSettleModule);
      return this;
    }
 @Override
    public OrderSettleComponentImplBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  } private static class OrderSettleRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    OrderSettleRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching here: each get() calls repositoryManager() again, and a null result throws with
      // this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class OrderSettleGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    OrderSettleGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same forwarding for gson(), called anew on each get().
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class OrderSettleApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    OrderSettleApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Both factories depend on this adapter, so a null Application breaks both model and
      // presenter creation.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class OrderSettleRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    OrderSettleRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Consumed only by the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class OrderSettleImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    OrderSettleImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Consumed only by the presenter factory. A null loader fails here.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class OrderSettleAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    OrderSettleAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appManager() on every get() and keeps nothing.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
