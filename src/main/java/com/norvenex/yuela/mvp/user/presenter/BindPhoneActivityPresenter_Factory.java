/*
 * Dagger factory for BindPhoneActivityPresenter: create returns one shared factory, while get,
 * provideInstance and newBindPhoneActivityPresenter each build a new presenter through its
 * no-argument constructor, so no dependency is passed in.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class BindPhoneActivityPresenter_Factory
    implements Factory<BindPhoneActivityPresenter> {
  private static final BindPhoneActivityPresenter_Factory INSTANCE =
      new BindPhoneActivityPresenter_Factory();

  @Override
  public BindPhoneActivityPresenter get() {
    return provideInstance();
  }

  public static BindPhoneActivityPresenter provideInstance() {
    return new BindPhoneActivityPresenter();
  }

  public static BindPhoneActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static BindPhoneActivityPresenter newBindPhoneActivityPresenter() {
    return new BindPhoneActivityPresenter();
  }
}
