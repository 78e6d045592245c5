/*
 * Supplies CertifiedActivityPresenter instances to Dagger. The constructor needs no arguments, so
 * a single stateless INSTANCE is handed out by create().
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import dagger.internal.Factory;

public final class CertifiedActivityPresenter_Factory implements Factory<CertifiedActivityPresenter> {
  private static final CertifiedActivityPresenter_Factory INSTANCE = new CertifiedActivityPresenter_Factory();

  @Override
  public CertifiedActivityPresenter get() {
    return provideInstance();
  }

  public static CertifiedActivityPresenter provideInstance() {
    return new CertifiedActivityPresenter();
  }

  public static CertifiedActivityPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * This builds a fresh presenter on each call, just as get and provideInstance do.
   */
  public static CertifiedActivityPresenter newCertifiedActivityPresenter() {
    return new CertifiedActivityPresenter();
  }
}
