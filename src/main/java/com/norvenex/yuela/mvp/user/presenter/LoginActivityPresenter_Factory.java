/*
 * Supplies LoginActivityPresenter instances to the dependency injector. create returns one shared
 * factory, and get, provideInstance and newLoginActivityPresenter each build a new presenter with
 * no arguments.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private static final LoginActivityPresenter_Factory INSTANCE = new LoginActivityPresenter_Factory();

  @Override
  public LoginActivityPresenter get() {
    return provideInstance();
  }

  public static LoginActivityPresenter provideInstance() {
    return new LoginActivityPresenter();
  }

  public static LoginActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginActivityPresenter newLoginActivityPresenter() {
    return new LoginActivityPresenter();
  }
}
