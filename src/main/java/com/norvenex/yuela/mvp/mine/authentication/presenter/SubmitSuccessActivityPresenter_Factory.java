/*
 * Supplies SubmitSuccessActivityPresenter instances to Dagger. The presenter needs no constructor
 * arguments, so the factory keeps no state and create() always returns the one shared INSTANCE.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import dagger.internal.Factory;

public final class SubmitSuccessActivityPresenter_Factory implements Factory<SubmitSuccessActivityPresenter> {
  private static final SubmitSuccessActivityPresenter_Factory INSTANCE = new SubmitSuccessActivityPresenter_Factory();

  @Override
  public SubmitSuccessActivityPresenter get() {
    return provideInstance();
  }

  public static SubmitSuccessActivityPresenter provideInstance() {
    return new SubmitSuccessActivityPresenter();
  }

  public static SubmitSuccessActivityPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Returns a new presenter on every call, as get and provideInstance do.
   */
  public static SubmitSuccessActivityPresenter newSubmitSuccessActivityPresenter() {
    return new SubmitSuccessActivityPresenter();
  }
}
