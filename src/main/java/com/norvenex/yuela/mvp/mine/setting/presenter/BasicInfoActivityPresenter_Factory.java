/*
 * Supplies BasicInfoActivityPresenter instances for Dagger. The constructor takes no arguments, so
 * the factory holds no providers and one shared INSTANCE serves every request. Each get or static
 * call builds a fresh presenter.
 */
package com.norvenex.yuela.mvp.mine.setting.presenter;

import dagger.internal.Factory;

public final class BasicInfoActivityPresenter_Factory implements Factory<BasicInfoActivityPresenter> {
  private static final BasicInfoActivityPresenter_Factory INSTANCE =
      new BasicInfoActivityPresenter_Factory();

  @Override
  public BasicInfoActivityPresenter get() {
    return provideInstance();
  }

  public static BasicInfoActivityPresenter provideInstance() {
    return new BasicInfoActivityPresenter();
  }

  public static BasicInfoActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static BasicInfoActivityPresenter newBasicInfoActivityPresenter() {
    return new BasicInfoActivityPresenter();
  }
}
