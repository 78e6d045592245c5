/*
 * Dagger factory for ClassifyDetailFragmentPresenter: get, provideInstance and
 * newClassifyDetailFragmentPresenter each build a new presenter with the no-argument constructor.
 */
package com.norvenex.yuela.mvp.classify.presenter;

import dagger.internal.Factory;

public final class ClassifyDetailFragmentPresenter_Factory
    implements Factory<ClassifyDetailFragmentPresenter> {
  /**
   * One stateless factory, returned by every create call.
   */
  private static final ClassifyDetailFragmentPresenter_Factory INSTANCE = new ClassifyDetailFragmentPresenter_Factory();

  @Override
  public ClassifyDetailFragmentPresenter get() {
    return provideInstance();
  }

  public static ClassifyDetailFragmentPresenter provideInstance() {
    return new ClassifyDetailFragmentPresenter();
  }

  public static ClassifyDetailFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ClassifyDetailFragmentPresenter newClassifyDetailFragmentPresenter() {
    return new ClassifyDetailFragmentPresenter();
  }
}
