/*
 * Supplies ShoppingCartPresenter objects to Dagger: create() returns one shared, stateless
 * factory, and get(), provideInstance() and newShoppingCartPresenter() each build a new presenter.
 */
package com.norvenex.yuela.mvp.main.presenter;

import dagger.internal.Factory;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private static final ShoppingCartPresenter_Factory INSTANCE = new ShoppingCartPresenter_Factory();

  @Override
  public ShoppingCartPresenter get() {
    return provideInstance();
  }

  public static ShoppingCartPresenter provideInstance() {
    return new ShoppingCartPresenter();
  }

  public static ShoppingCartPresenter_Factory create() {
    return INSTANCE;
  }

  public static ShoppingCartPresenter newShoppingCartPresenter() {
    return new ShoppingCartPresenter();
  }
}
