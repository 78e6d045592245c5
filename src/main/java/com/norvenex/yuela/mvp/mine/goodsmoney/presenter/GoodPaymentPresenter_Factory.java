/*
 * Supplies GoodPaymentPresenter instances for dependency injection. get and both static helpers
 * each build a new presenter with the no-argument constructor, while create returns one shared
 * factory that a nested holder class creates lazily.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.presenter;

import dagger.internal.Factory;

public final class GoodPaymentPresenter_Factory implements Factory<GoodPaymentPresenter> {
  @Override
  public GoodPaymentPresenter get() {
    return provideInstance();
  }

  public static GoodPaymentPresenter provideInstance() {
    return new GoodPaymentPresenter();
  }

  public static GoodPaymentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodPaymentPresenter newGoodPaymentPresenter() {
    return new GoodPaymentPresenter();
  }

  private static final class InstanceHolder {
    private static final GoodPaymentPresenter_Factory INSTANCE =
        new GoodPaymentPresenter_Factory();
  }
}
