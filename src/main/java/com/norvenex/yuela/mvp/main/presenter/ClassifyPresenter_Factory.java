/*
 * Supplies ClassifyPresenter to Dagger. get, provideInstance and newClassifyPresenter each build a
 * new presenter with no arguments, while create returns one shared factory.
 */
package com.norvenex.yuela.mvp.main.presenter;

import dagger.internal.Factory;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private static final ClassifyPresenter_Factory INSTANCE = new ClassifyPresenter_Factory();

  @SuppressWarnings("unchecked")
  @Override
  public ClassifyPresenter get() {
    return provideInstance();
  }

  public static ClassifyPresenter provideInstance() {
    return new ClassifyPresenter();
  }

  public static ClassifyPresenter_Factory create() {
    return INSTANCE;
  }

  public static ClassifyPresenter newClassifyPresenter() {
    return new ClassifyPresenter();
  }
}
