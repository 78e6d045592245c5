/*
 * Dagger factory for ShoppingCartActivityPresenter. It uses one shared stateless instance, and get
 * and both static helpers return a new presenter on each call.
 */
package com.norvenex.yuela.mvp.goods.presenter;

import dagger.internal.Factory;

public final class ShoppingCartActivityPresenter_Factory implements Factory<ShoppingCartActivityPresenter> {
  /**
   * A single instance is enough because the factory carries no fields of its own.
   */
  private static final ShoppingCartActivityPresenter_Factory INSTANCE = new ShoppingCartActivityPresenter_Factory();

  @Override
  public ShoppingCartActivityPresenter get() {
    return provideInstance();
  }

  public static ShoppingCartActivityPresenter provideInstance() {
    return new ShoppingCartActivityPresenter();
  }

  public static ShoppingCartActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static ShoppingCartActivityPresenter newShoppingCartActivityPresenter() {
    return new ShoppingCartActivityPresenter();
  }
}
