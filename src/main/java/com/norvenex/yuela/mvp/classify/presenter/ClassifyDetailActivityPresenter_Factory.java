/*
 * Dagger factory for ClassifyDetailActivityPresenter: get, provideInstance and
 * newClassifyDetailActivityPresenter each build a new presenter with the no-argument constructor.
 */
package com.norvenex.yuela.mvp.classify.presenter;

import dagger.internal.Factory;

public final class ClassifyDetailActivityPresenter_Factory
    implements Factory<ClassifyDetailActivityPresenter> {
  /**
   * One stateless factory, returned by every create call.
   */
  private static final ClassifyDetailActivityPresenter_Factory INSTANCE = new ClassifyDetailActivityPresenter_Factory();

  @Override
  public ClassifyDetailActivityPresenter get() {
    return provideInstance();
  }

  public static ClassifyDetailActivityPresenter provideInstance() {
    return new ClassifyDetailActivityPresenter();
  }

  public static ClassifyDetailActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static ClassifyDetailActivityPresenter newClassifyDetailActivityPresenter() {
    return new ClassifyDetailActivityPresenter();
  }
}
