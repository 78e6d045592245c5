/*
 * Supplies SettingActivityPresenter instances for Dagger. With a no-argument constructor the
 * factory needs no providers, so one shared INSTANCE serves every request, and each get or static
 * call builds a fresh presenter.
 */
package com.norvenex.yuela.mvp.mine.setting.presenter;

import dagger.internal.Factory;

public final class SettingActivityPresenter_Factory implements Factory<SettingActivityPresenter> {
  private static final SettingActivityPresenter_Factory INSTANCE =
      new SettingActivityPresenter_Factory();

  @Override
  public SettingActivityPresenter get() {
    return provideInstance();
  }

  public static SettingActivityPresenter provideInstance() {
    return new SettingActivityPresenter();
  }

  public static SettingActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static SettingActivityPresenter newSettingActivityPresenter() {
    return new SettingActivityPresenter();
  }
}
