/*
 * Supplies SelfSupportActivityPresenter objects to Dagger through one shared, stateless factory
 * instance returned by create(); get() delegates to provideInstance(), and both that and
 * newSelfSupportActivityPresenter() build a new presenter on every call.
 */
package com.norvenex.yuela.mvp.main.presenter;

import dagger.internal.Factory;

public final class SelfSupportActivityPresenter_Factory
    implements Factory<SelfSupportActivityPresenter> {
  private static final SelfSupportActivityPresenter_Factory INSTANCE =
      new SelfSupportActivityPresenter_Factory();

  @Override
  public SelfSupportActivityPresenter get() {
    return provideInstance();
  }

  public static SelfSupportActivityPresenter provideInstance() {
    return new SelfSupportActivityPresenter();
  }

  public static SelfSupportActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static SelfSupportActivityPresenter newSelfSupportActivityPresenter() {
    return new SelfSupportActivityPresenter();
  }
}
