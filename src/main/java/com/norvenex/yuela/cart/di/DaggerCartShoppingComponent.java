/*
 * Builds the cart screen's object graph from an app-wide AppComponent and the CartView given to
 * the builder, then puts the presenter into either cart fragment. Small provider classes pass each
 * shared service through from the AppComponent and check it for null on every get(). initialize
 * joins them into one model and one presenter per component instance. Every inject call on the
 * same component, for either fragment type, gets the same presenter. No presenter is built until
 * the first inject call asks for one.
 */
package com.norvenex.yuela.cart.di;

import android.app.Application;

import com.norvenex.yuela.cart.contract.CartView;
import com.norvenex.yuela.mvp.cart.model.CartShoppingModel;
import com.norvenex.yuela.mvp.cart.model.CartShoppingModelFactory;
import com.norvenex.yuela.mvp.cart.presenter.CartShoppingPresenter;
import com.norvenex.yuela.mvp.cart.presenter.CartShoppingPresenter_Factory;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCartShoppingComponent implements CartShoppingComponent {
  /**
   * Every field is assigned once, in initialize, and never reassigned.
   */
  private javax.inject.Provider<IRepositoryManager> integrationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<CartShoppingModel> cartShoppingModel;

  private javax.inject.Provider<CartView> cartView;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  private javax.inject.Provider<CartShoppingPresenter> cartShoppingPresenter;

  /**
   * The constructor is private, so instances come only from builder().build(), which has already
   * checked both arguments.
   */
  private DaggerCartShoppingComponent(com.jess.arms.di.component.AppComponent appComponentParam,CartView cartView) {
    initialize(appComponentParam,cartView);
  }

  public static CartShoppingComponent.ComponentBuilder builder() {
    return new DaggerCartShoppingComponent.ComponentBuilder();
  }

  /**
   * Order matters here: each field must be set before the factory that takes it, because a factory
   * captures the field's value at that moment, and a field read too early would pass null. The
   * unchecked warning comes from the raw Provider cast on the model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,final CartView cartViewParam) {
    this.integrationProvider = new DaggerCartShoppingComponent.IntegrationProvider(appComponentParam);
    this.gsonProvider = new DaggerCartShoppingComponent.GsonProvider(appComponentParam);
    this.applicationProvider = new DaggerCartShoppingComponent.ApplicationProvider(appComponentParam);
    // DoubleCheck.provider wraps the factory so every get() returns the same model for this component's
    // lifetime.
    this.cartShoppingModel =
            dagger.internal.DoubleCheck.provider(CartShoppingModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // Wraps the given view so it fits the provider-based factory; every get() returns this same
    // object.
    this.cartView = dagger.internal.InstanceFactory.create(cartViewParam);
    this.errorHandlerProvider = new DaggerCartShoppingComponent.ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new DaggerCartShoppingComponent.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new DaggerCartShoppingComponent.AppManagerProvider(appComponentParam);
    // The presenter is scoped like the model, giving one presenter per component. Its factory
    // takes the model, the view and four app-level providers.
    this.cartShoppingPresenter =
            dagger.internal.DoubleCheck.provider(CartShoppingPresenter_Factory.create(
                    (javax.inject.Provider) cartShoppingModel, cartView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Both inject methods put the presenter into the fragment through the base fragment's members
   * injector, so fragments of either type injected from one component share that presenter.
   */
  @Override
  public void inject(CartShoppingFragment11 cartShoppingFragment11) {
    injectCartShoppingFragment11(cartShoppingFragment11);
  }

  @Override
  public void inject(CartShoppingFragment cartShoppingFragment) {
    injectCartShoppingFragment(cartShoppingFragment);
  }

  /**
   * Returns the instance, but inject ignores it.
   */
  private CartShoppingFragment injectCartShoppingFragment(CartShoppingFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, cartShoppingPresenter.get());
    return instance;
  }

  private CartShoppingFragment11 injectCartShoppingFragment11(CartShoppingFragment11 instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, cartShoppingPresenter.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters can be called in any order before build.
   */
  private static final class ComponentBuilder implements CartShoppingComponent.ComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CartView cartView;

    @Override
    public ComponentBuilder cartView(CartView cartView) {
      // Setters pass values through Preconditions.checkNotNull, which is also used on provider results with a null
      // message.
      this.cartView = dagger.internal.Preconditions.checkNotNull(cartView);
      return this;
    }

    @Override
    public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CartShoppingComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type if its setter was
      // never called, so no component is built without both inputs.
      dagger.internal.Preconditions.checkBuilderRequirement(cartView, CartView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCartShoppingComponent(appComponent, cartView);
    }
  }

  /**
   * Each provider class below keeps the AppComponent and calls its accessor on every get() without
   * caching, so whether objects are reused depends on the AppComponent. A null result raises
   * NullPointerException with the given message.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the image loader through and is used only by the presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the error handler through and is used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager and is used only by the model factory.
   */
  private static class IntegrationProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
