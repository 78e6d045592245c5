package com.norvenex.yuela.mvp.classify.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory for ClassifyVpFragmentPresenter: get, provideInstance and
 * newClassifyVpFragmentPresenter each build a new presenter with the no-argument constructor, and
 * create returns one shared factory.
 */
public final class ClassifyVpFragmentPresenter_Factory
    implements Factory<ClassifyVpFragmentPresenter> {
  private static final ClassifyVpFragmentPresenter_Factory INSTANCE = new ClassifyVpFragmentPresenter_Factory();

  @Override
  public ClassifyVpFragmentPresenter get() {
    return provideInstance();
  }

  public static ClassifyVpFragmentPresenter provideInstance() {
    return new ClassifyVpFragmentPresenter();
  }

  public static ClassifyVpFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ClassifyVpFragmentPresenter newClassifyVpFragmentPresenter() {
    return new ClassifyVpFragmentPresenter();
  }
}
