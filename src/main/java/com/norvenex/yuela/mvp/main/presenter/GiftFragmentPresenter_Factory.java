/*
 * Dagger factory for GiftFragmentPresenter. get, provideInstance and newGiftFragmentPresenter each
 * build a new presenter, which needs no dependencies, while create returns one static factory
 * shared by all callers.
 */
package com.norvenex.yuela.mvp.main.presenter;

import dagger.internal.Factory;

public final class GiftFragmentPresenter_Factory implements Factory<GiftFragmentPresenter> {
  private static final GiftFragmentPresenter_Factory INSTANCE = new GiftFragmentPresenter_Factory();

  @SuppressWarnings("unchecked")
  @Override
  public GiftFragmentPresenter get() {
    return provideInstance();
  }

  public static GiftFragmentPresenter provideInstance() {
    return new GiftFragmentPresenter();
  }

  public static GiftFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static GiftFragmentPresenter newGiftFragmentPresenter() {
    return new GiftFragmentPresenter();
  }
}
