package com.norvenex.yuela.cart.di;

import android.app.Application;

import com.norvenex.yuela.cart.contract.CartView;
import com.norvenex.yuela.mvp.cart.model.CartShoppingModel;
import com.norvenex.yuela.mvp.cart.model.CartShoppingModel_Factory;
import com.norvenex.yuela.mvp.cart.presenter.CartShoppingPresenter;
import com.norvenex.yuela.mvp.cart.presenter.CartShoppingPresenter_Factory;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.google.gson.e_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Cart scope: model and presenter are cached per component, the rest is read from the app
 * component on each get().
 */
public final class DaggerCartShoppingComponent implements CartShoppingComponent {
  private c.a.a_2<j> integrationProvider;

  private c.a.a_2<e_2> gsonProvider;

  private c.a.a_2<Application> applicationProvider;

  private c.a.a_2<CartShoppingModel> cartShoppingModel;

  private c.a.a_2<CartView> cartView;

  private c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private c.a.a_2<c_2> imageLoaderProvider;

  private c.a.a_2<f> appManagerProvider;

  private c.a.a_2<CartShoppingPresenter> cartShoppingPresenter;

  private DaggerCartShoppingComponent(com.jess.arms.a.a.a_2 appComponentParam,CartView cartView) {
    initialize(appComponentParam,cartView);
  }

  public static CartShoppingComponent.ComponentBuilder builder() {
    return new DaggerCartShoppingComponent.ComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,final CartView cartViewParam) {
    this.integrationProvider = new DaggerCartShoppingComponent.IntegrationProvider(appComponentParam);
    this.gsonProvider = new DaggerCartShoppingComponent.GsonProvider(appComponentParam);
    this.applicationProvider = new DaggerCartShoppingComponent.ApplicationProvider(appComponentParam);
    // b.c.a_2.b wraps the factory so every get() returns the same model for this component's
    // lifetime.
    this.cartShoppingModel =
            b.c.a_2.b(CartShoppingModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));
    // The view is stored as a fixed instance, not created by a factory.
    this.cartView = b.c.c_2.a(cartViewParam);
    this.errorHandlerProvider = new DaggerCartShoppingComponent.ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new DaggerCartShoppingComponent.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new DaggerCartShoppingComponent.AppManagerProvider(appComponentParam);
    // The model provider is passed through a raw cast so the factory accepts it; the presenter is
    // cached like the model.
    this.cartShoppingPresenter =
            b.c.a_2.b(CartShoppingPresenter_Factory.create(
                    (c.a.a_2) cartShoppingModel, cartView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CartShoppingFragment11 cartShoppingFragment11) {
    injectCartShoppingFragment11(cartShoppingFragment11);
  }

  @Override
  public void inject(CartShoppingFragment cartShoppingFragment) {
    injectCartShoppingFragment(cartShoppingFragment);
  }

  private CartShoppingFragment injectCartShoppingFragment(CartShoppingFragment instance) {
    // Both fragments receive their presenter through the same base helper, so each injected
    // fragment gets the cached presenter.
    com.jess.arms.base.d_2.a(instance, cartShoppingPresenter.get());
    return instance;
  }

  private CartShoppingFragment11 injectCartShoppingFragment11(CartShoppingFragment11 instance) {
    com.jess.arms.base.d_2.a(instance, cartShoppingPresenter.get());
    return instance;
  }

  private static final class ComponentBuilder implements CartShoppingComponent.ComponentBuilder {
    private com.jess.arms.a.a.a_2 appComponent;

    private CartView cartView;

    @Override
    public ComponentBuilder cartView(CartView cartView) {
      // Setters pass values through b.c.d_2.a, which is also used on provider results with a null
      // message.
      this.cartView = b.c.d_2.a(cartView);
      return this;
    }

    @Override
    public ComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public CartShoppingComponent build() {
      // build() checks both inputs again before construction, so leaving out a setter call fails
      // here and not in a later get().
      b.c.d_2.a(cartView, CartView.class);
      b.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCartShoppingComponent(appComponent, cartView);
    }
  }

  /**
   * Each provider calls its app component method on every get(); nothing is cached at this level.
   */
  private static class AppManagerProvider implements c.a.a_2<f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      // A null from the app component fails here with this message rather than later inside the
      // presenter.
      return b.c.d_2.a(appComponent.f(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements c.a.a_2<c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return b.c.d_2.a(appComponent.d(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.c.d_2.a(appComponent.c(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements c.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.c.d_2.a(appComponent.a(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements c.a.a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return b.c.d_2.a(appComponent.b(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationProvider implements c.a.a_2<j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return b.c.d_2.a(appComponent.h(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
