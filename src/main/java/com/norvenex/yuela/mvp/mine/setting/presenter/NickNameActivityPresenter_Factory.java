/*
 * Supplies NickNameActivityPresenter instances for Dagger. The constructor has no dependencies, so
 * one shared INSTANCE of the factory serves every request, while each get or static call builds a
 * new presenter.
 */
package com.norvenex.yuela.mvp.mine.setting.presenter;

import dagger.internal.Factory;

public final class NickNameActivityPresenter_Factory implements Factory<NickNameActivityPresenter> {
  private static final NickNameActivityPresenter_Factory INSTANCE =
      new NickNameActivityPresenter_Factory();

  @Override
  public NickNameActivityPresenter get() {
    return provideInstance();
  }

  public static NickNameActivityPresenter provideInstance() {
    return new NickNameActivityPresenter();
  }

  public static NickNameActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static NickNameActivityPresenter newNickNameActivityPresenter() {
    return new NickNameActivityPresenter();
  }
}
