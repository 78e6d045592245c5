/*
 * Gives Dagger FindPresenter objects. get, provideInstance and newFindPresenter each build a new
 * presenter with no arguments, and create hands back one shared factory.
 */
package com.norvenex.yuela.mvp.main.presenter;

import dagger.internal.Factory;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  private static final FindPresenter_Factory INSTANCE = new FindPresenter_Factory();

  @SuppressWarnings("unchecked")
  @Override
  public FindPresenter get() {
    return provideInstance();
  }

  public static FindPresenter provideInstance() {
    return new FindPresenter();
  }

  public static FindPresenter_Factory create() {
    return INSTANCE;
  }

  public static FindPresenter newFindPresenter() {
    return new FindPresenter();
  }
}
