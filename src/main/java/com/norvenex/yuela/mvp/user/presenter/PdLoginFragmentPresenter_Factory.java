/*
 * Supplies PdLoginFragmentPresenter instances to Dagger. The presenter's constructor takes no
 * arguments, so one stateless factory instance is shared and every path just calls that
 * constructor.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class PdLoginFragmentPresenter_Factory implements Factory<PdLoginFragmentPresenter> {
  private static final PdLoginFragmentPresenter_Factory INSTANCE =
      new PdLoginFragmentPresenter_Factory();

  /**
   * Builds a fresh presenter on each call and caches nothing.
   */
  @Override
  public PdLoginFragmentPresenter get() {
    return provideInstance();
  }

  public static PdLoginFragmentPresenter provideInstance() {
    return new PdLoginFragmentPresenter();
  }

  public static PdLoginFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static PdLoginFragmentPresenter newPdLoginFragmentPresenter() {
    return new PdLoginFragmentPresenter();
  }
}
