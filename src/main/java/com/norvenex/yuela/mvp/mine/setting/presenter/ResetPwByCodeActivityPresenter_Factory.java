/*
 * Supplies ResetPwByCodeActivityPresenter instances for Dagger. Because the constructor needs
 * nothing injected, the factory keeps no providers and a single shared INSTANCE is returned by
 * create. Each get or static call builds a new presenter.
 */
package com.norvenex.yuela.mvp.mine.setting.presenter;

import dagger.internal.Factory;

public final class ResetPwByCodeActivityPresenter_Factory implements Factory<ResetPwByCodeActivityPresenter> {
  private static final ResetPwByCodeActivityPresenter_Factory INSTANCE =
      new ResetPwByCodeActivityPresenter_Factory();

  @Override
  public ResetPwByCodeActivityPresenter get() {
    return provideInstance();
  }

  public static ResetPwByCodeActivityPresenter provideInstance() {
    return new ResetPwByCodeActivityPresenter();
  }

  public static ResetPwByCodeActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static ResetPwByCodeActivityPresenter newResetPwByCodeActivityPresenter() {
    return new ResetPwByCodeActivityPresenter();
  }
}
