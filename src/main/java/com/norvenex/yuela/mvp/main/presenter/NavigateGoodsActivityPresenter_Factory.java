/*
 * Supplies NavigateGoodsActivityPresenter objects to Dagger through one shared, stateless factory
 * instance returned by create(); get() delegates to provideInstance(), and both that and
 * newNavigateGoodsActivityPresenter() build a fresh presenter on every call.
 */
package com.norvenex.yuela.mvp.main.presenter;

import dagger.internal.Factory;

public final class NavigateGoodsActivityPresenter_Factory
    implements Factory<NavigateGoodsActivityPresenter> {
  private static final NavigateGoodsActivityPresenter_Factory INSTANCE =
      new NavigateGoodsActivityPresenter_Factory();

  @Override
  public NavigateGoodsActivityPresenter get() {
    return provideInstance();
  }

  public static NavigateGoodsActivityPresenter provideInstance() {
    return new NavigateGoodsActivityPresenter();
  }

  public static NavigateGoodsActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static NavigateGoodsActivityPresenter newNavigateGoodsActivityPresenter() {
    return new NavigateGoodsActivityPresenter();
  }
}
