/*
 * Supplies UploadCertActivityPresenter instances to Dagger. The constructor takes no arguments, so
 * a single stateless INSTANCE is returned from create().
 */
package com.norvenex.yuela.mvp.mine.authentication.presenter;

import dagger.internal.Factory;

public final class UploadCertActivityPresenter_Factory implements Factory<UploadCertActivityPresenter> {
  private static final UploadCertActivityPresenter_Factory INSTANCE = new UploadCertActivityPresenter_Factory();

  @Override
  public UploadCertActivityPresenter get() {
    return provideInstance();
  }

  public static UploadCertActivityPresenter provideInstance() {
    return new UploadCertActivityPresenter();
  }

  public static UploadCertActivityPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Each call creates a separate presenter, as get and provideInstance also do.
   */
  public static UploadCertActivityPresenter newUploadCertActivityPresenter() {
    return new UploadCertActivityPresenter();
  }
}
