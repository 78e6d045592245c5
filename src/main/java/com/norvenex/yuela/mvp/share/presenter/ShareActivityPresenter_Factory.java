/*
 * Dagger factory for the presenter: one shared factory instance whose get, provideInstance and
 * newShareActivityPresenter each build a new ShareActivityPresenter through its empty constructor.
 */
package com.norvenex.yuela.mvp.share.presenter;

import dagger.internal.Factory;

public final class ShareActivityPresenter_Factory
    implements Factory<ShareActivityPresenter> {
  private static final ShareActivityPresenter_Factory INSTANCE =
      new ShareActivityPresenter_Factory();

  @Override
  public ShareActivityPresenter get() {
    return provideInstance();
  }

  public static ShareActivityPresenter provideInstance() {
    return new ShareActivityPresenter();
  }

  public static ShareActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static ShareActivityPresenter newShareActivityPresenter() {
    return new ShareActivityPresenter();
  }
}
