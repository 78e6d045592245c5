/*
 * Dagger Factory for the presenter. get, provideInstance and newGoodsNewDetailActivityPresenter
 * each build a new instance through the no-arg constructor, while create returns one shared,
 * stateless factory.
 */
package com.norvenex.yuela.mvp.goodsnew.presenter;

import dagger.internal.Factory;

public final class GoodsNewDetailActivityPresenter_Factory implements Factory<GoodsNewDetailActivityPresenter> {
  private static final GoodsNewDetailActivityPresenter_Factory INSTANCE = new GoodsNewDetailActivityPresenter_Factory();

  @Override
  public GoodsNewDetailActivityPresenter get() {
    return provideInstance();
  }

  public static GoodsNewDetailActivityPresenter provideInstance() {
    return new GoodsNewDetailActivityPresenter();
  }

  public static GoodsNewDetailActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static GoodsNewDetailActivityPresenter newGoodsNewDetailActivityPresenter() {
    return new GoodsNewDetailActivityPresenter();
  }
}
