/*
 * Supplies VerifyPhoneActivityPresenter instances to Dagger. With a no-argument constructor there
 * is nothing to hold, so create() always returns the one shared INSTANCE.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import dagger.internal.Factory;

public final class VerifyPhoneActivityPresenter_Factory implements Factory<VerifyPhoneActivityPresenter> {
  private static final VerifyPhoneActivityPresenter_Factory INSTANCE = new VerifyPhoneActivityPresenter_Factory();

  @Override
  public VerifyPhoneActivityPresenter get() {
    return provideInstance();
  }

  public static VerifyPhoneActivityPresenter provideInstance() {
    return new VerifyPhoneActivityPresenter();
  }

  public static VerifyPhoneActivityPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a new presenter on each call, the same as get and provideInstance.
   */
  public static VerifyPhoneActivityPresenter newVerifyPhoneActivityPresenter() {
    return new VerifyPhoneActivityPresenter();
  }
}
