/*
 * Builds CartShoppingPresenter instances for dagger, keeping one Provider per dependency. Each
 * get() call asks the cart service and view providers for the constructor arguments. It then fills
 * four more fields through CartShoppingPresenter_MembersInjector before returning the object.
 * Nothing is cached, so every get() yields a new presenter and calls each provider once.
 */
package com.norvenex.yuela.mvp.cart.presenter;

import android.app.Application;

import com.norvenex.yuela.cart.contract.CartService;
import com.norvenex.yuela.cart.contract.CartView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CartShoppingPresenter_Factory implements Factory<CartShoppingPresenter> {
  private final Provider<CartService> cartModelProvider;

  private final Provider<CartView> cartViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored without null checks, so a null provider would only fail later, when
   * get() calls it.
   */
  public CartShoppingPresenter_Factory(Provider<CartService> cartModelProvider,
      Provider<CartView> cartViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.cartModelProvider = cartModelProvider;
    this.cartViewProvider = cartViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CartShoppingPresenter get() {
    // The constructor arguments are resolved first. The four field injections below need the
    // finished instance, so they can only run after it exists.
    CartShoppingPresenter instance = new CartShoppingPresenter(cartModelProvider.get(), cartViewProvider.get());
    CartShoppingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CartShoppingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CartShoppingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CartShoppingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor. It only wraps the
   * providers in a new factory.
   */
  public static CartShoppingPresenter_Factory create(Provider<CartService> cartModelProvider,
      Provider<CartView> cartViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CartShoppingPresenter_Factory(cartModelProvider, cartViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
