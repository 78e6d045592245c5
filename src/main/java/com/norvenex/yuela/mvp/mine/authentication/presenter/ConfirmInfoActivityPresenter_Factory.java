/*
 * Supplies ConfirmInfoActivityPresenter instances to Dagger. Because the constructor takes no
 * arguments, one stateless INSTANCE is shared by every create() call.
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import dagger.internal.Factory;

public final class ConfirmInfoActivityPresenter_Factory implements Factory<ConfirmInfoActivityPresenter> {
  private static final ConfirmInfoActivityPresenter_Factory INSTANCE = new ConfirmInfoActivityPresenter_Factory();

  @Override
  public ConfirmInfoActivityPresenter get() {
    return provideInstance();
  }

  public static ConfirmInfoActivityPresenter provideInstance() {
    return new ConfirmInfoActivityPresenter();
  }

  public static ConfirmInfoActivityPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Each call returns a new presenter, the same as get and provideInstance.
   */
  public static ConfirmInfoActivityPresenter newConfirmInfoActivityPresenter() {
    return new ConfirmInfoActivityPresenter();
  }
}
