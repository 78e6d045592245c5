/*
 * Dagger factory for the not-used presenter. create returns one shared, stateless factory, while
 * get, provideInstance and newCouponNotUsePresenter each construct a new presenter, so presenters
 * are never reused.
 */
package com.norvenex.yuela.mvp.mine.coupon.presenter;

import dagger.internal.Factory;

public final class CouponNotUsePresenter_Factory implements Factory<CouponNotUsePresenter> {
  private static final CouponNotUsePresenter_Factory INSTANCE = new CouponNotUsePresenter_Factory();

  @Override
  public CouponNotUsePresenter get() {
    return provideInstance();
  }

  public static CouponNotUsePresenter provideInstance() {
    return new CouponNotUsePresenter();
  }

  public static CouponNotUsePresenter_Factory create() {
    return INSTANCE;
  }

  public static CouponNotUsePresenter newCouponNotUsePresenter() {
    return new CouponNotUsePresenter();
  }
}
