/*
 * Dagger factory for PinTuanActivityPresenter: get, provideInstance and
 * newPinTuanActivityPresenter all build a fresh presenter with the no-argument constructor, so
 * each request yields a new object.
 */
package com.norvenex.yuela.mvp.pintuan.presenter;

import dagger.internal.Factory;

public final class PinTuanActivityPresenter_Factory implements Factory<PinTuanActivityPresenter> {
  /**
   * The factory holds no state, so create hands out this one shared instance.
   */
  private static final PinTuanActivityPresenter_Factory INSTANCE =
      new PinTuanActivityPresenter_Factory();

  @Override
  public PinTuanActivityPresenter get() {
    return provideInstance();
  }

  public static PinTuanActivityPresenter provideInstance() {
    return new PinTuanActivityPresenter();
  }

  public static PinTuanActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static PinTuanActivityPresenter newPinTuanActivityPresenter() {
    return new PinTuanActivityPresenter();
  }
}
