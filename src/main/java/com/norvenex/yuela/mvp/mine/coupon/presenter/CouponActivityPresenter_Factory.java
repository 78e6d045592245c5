/*
 * Dagger factory for the activity presenter. create returns one shared, stateless factory, while
 * get, provideInstance and newCouponActivityPresenter each construct a new presenter, so
 * presenters are never reused.
 */
package com.norvenex.yuela.mvp.mine.coupon.presenter;

import dagger.internal.Factory;

public final class CouponActivityPresenter_Factory implements Factory<CouponActivityPresenter> {
  private static final CouponActivityPresenter_Factory INSTANCE = new CouponActivityPresenter_Factory();

  @Override
  public CouponActivityPresenter get() {
    return provideInstance();
  }

  public static CouponActivityPresenter provideInstance() {
    return new CouponActivityPresenter();
  }

  public static CouponActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static CouponActivityPresenter newCouponActivityPresenter() {
    return new CouponActivityPresenter();
  }
}
