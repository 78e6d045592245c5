/*
 * Dagger factory for BrandActivityPresenter: get, provideInstance and newBrandActivityPresenter
 * each return a new presenter from the no-argument constructor, while create returns one shared
 * factory.
 */
package com.norvenex.yuela.mvp.classify.presenter;

import dagger.internal.Factory;

public final class BrandActivityPresenter_Factory
    implements Factory<BrandActivityPresenter> {
  private static final BrandActivityPresenter_Factory INSTANCE = new BrandActivityPresenter_Factory();

  @Override
  public BrandActivityPresenter get() {
    return provideInstance();
  }

  public static BrandActivityPresenter provideInstance() {
    return new BrandActivityPresenter();
  }

  public static BrandActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static BrandActivityPresenter newBrandActivityPresenter() {
    return new BrandActivityPresenter();
  }
}
