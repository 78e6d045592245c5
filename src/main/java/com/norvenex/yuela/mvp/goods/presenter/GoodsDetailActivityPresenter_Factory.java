/*
 * Dagger factory for GoodsDetailActivityPresenter. It uses one shared stateless instance, and get
 * and both static helpers return a fresh presenter from the no-argument constructor.
 */
package com.norvenex.yuela.mvp.goods.presenter;

import dagger.internal.Factory;

public final class GoodsDetailActivityPresenter_Factory implements Factory<GoodsDetailActivityPresenter> {
  /**
   * A single instance is enough because the factory carries no fields of its own.
   */
  private static final GoodsDetailActivityPresenter_Factory INSTANCE = new GoodsDetailActivityPresenter_Factory();

  @Override
  public GoodsDetailActivityPresenter get() {
    return provideInstance();
  }

  public static GoodsDetailActivityPresenter provideInstance() {
    return new GoodsDetailActivityPresenter();
  }

  public static GoodsDetailActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static GoodsDetailActivityPresenter newGoodsDetailActivityPresenter() {
    return new GoodsDetailActivityPresenter();
  }
}
