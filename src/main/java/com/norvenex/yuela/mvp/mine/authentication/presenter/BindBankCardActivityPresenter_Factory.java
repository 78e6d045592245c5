/*
 * Supplies BindBankCardActivityPresenter instances to Dagger. The presenter's constructor takes no
 * arguments, so the factory holds no state and one shared INSTANCE is returned by every create()
 * call.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import dagger.internal.Factory;

public final class BindBankCardActivityPresenter_Factory implements Factory<BindBankCardActivityPresenter> {
  private static final BindBankCardActivityPresenter_Factory INSTANCE = new BindBankCardActivityPresenter_Factory();

  @Override
  public BindBankCardActivityPresenter get() {
    return provideInstance();
  }

  public static BindBankCardActivityPresenter provideInstance() {
    return new BindBankCardActivityPresenter();
  }

  public static BindBankCardActivityPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Like get and provideInstance, this builds a new presenter on each call.
   */
  public static BindBankCardActivityPresenter newBindBankCardActivityPresenter() {
    return new BindBankCardActivityPresenter();
  }
}
