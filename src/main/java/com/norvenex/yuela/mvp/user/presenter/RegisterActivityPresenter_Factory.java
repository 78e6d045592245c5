/*
 * Supplies RegisterActivityPresenter instances to Dagger. The presenter's constructor takes no
 * arguments, so one stateless factory instance is shared and every path just calls that
 * constructor.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class RegisterActivityPresenter_Factory implements Factory<RegisterActivityPresenter> {
  private static final RegisterActivityPresenter_Factory INSTANCE =
      new RegisterActivityPresenter_Factory();

  /**
   * Builds a fresh presenter on each call and caches nothing.
   */
  @Override
  public RegisterActivityPresenter get() {
    return provideInstance();
  }

  public static RegisterActivityPresenter provideInstance() {
    return new RegisterActivityPresenter();
  }

  public static RegisterActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegisterActivityPresenter newRegisterActivityPresenter() {
    return new RegisterActivityPresenter();
  }
}
