/*
 * Dagger factory for GoodsDeleteActivityPresenter. It uses one shared stateless instance, and get
 * and both static helpers return a fresh presenter from the no-argument constructor.
 */
package com.norvenex.yuela.mvp.goods.presenter;

import dagger.internal.Factory;

public final class GoodsDeleteActivityPresenter_Factory implements Factory<GoodsDeleteActivityPresenter> {
  /**
   * A single instance is enough because the factory carries no fields of its own.
   */
  private static final GoodsDeleteActivityPresenter_Factory INSTANCE = new GoodsDeleteActivityPresenter_Factory();

  @Override
  public GoodsDeleteActivityPresenter get() {
    return provideInstance();
  }

  public static GoodsDeleteActivityPresenter provideInstance() {
    return new GoodsDeleteActivityPresenter();
  }

  public static GoodsDeleteActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static GoodsDeleteActivityPresenter newGoodsDeleteActivityPresenter() {
    return new GoodsDeleteActivityPresenter();
  }
}
