/*
 * Dagger factory for the invalid presenter. create returns one shared, stateless factory, while
 * get, provideInstance and newCouponInvalidPresenter each construct a new presenter, so presenters
 * are never reused.
 */
package com.norvenex.yuela.mvp.mine.coupon.presenter;

import dagger.internal.Factory;

public final class CouponInvalidPresenter_Factory implements Factory<CouponInvalidPresenter> {
  private static final CouponInvalidPresenter_Factory INSTANCE = new CouponInvalidPresenter_Factory();

  @Override
  public CouponInvalidPresenter get() {
    return provideInstance();
  }

  public static CouponInvalidPresenter provideInstance() {
    return new CouponInvalidPresenter();
  }

  public static CouponInvalidPresenter_Factory create() {
    return INSTANCE;
  }

  public static CouponInvalidPresenter newCouponInvalidPresenter() {
    return new CouponInvalidPresenter();
  }
}
