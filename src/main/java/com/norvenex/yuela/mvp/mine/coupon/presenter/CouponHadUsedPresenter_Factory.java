/*
 * Dagger factory for the had-used presenter. create returns one shared, stateless factory, while
 * get, provideInstance and newCouponHadUsedPresenter each construct a new presenter, so presenters
 * are never reused.
 */
package com.norvenex.yuela.mvp.mine.coupon.presenter;

import dagger.internal.Factory;

public final class CouponHadUsedPresenter_Factory implements Factory<CouponHadUsedPresenter> {
  private static final CouponHadUsedPresenter_Factory INSTANCE = new CouponHadUsedPresenter_Factory();

  @Override
  public CouponHadUsedPresenter get() {
    return provideInstance();
  }

  public static CouponHadUsedPresenter provideInstance() {
    return new CouponHadUsedPresenter();
  }

  public static CouponHadUsedPresenter_Factory create() {
    return INSTANCE;
  }

  public static CouponHadUsedPresenter newCouponHadUsedPresenter() {
    return new CouponHadUsedPresenter();
  }
}
