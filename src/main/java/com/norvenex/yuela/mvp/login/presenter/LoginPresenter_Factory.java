/*
 * Supplies LoginPresenter instances for Dagger. The shared INSTANCE factory and both static
 * helpers build the presenter through its empty constructor, so every get() returns a new object.
 */
package com.norvenex.yuela.mvp.login.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter get() {
    return provideInstance();
  }

  public static LoginPresenter provideInstance() {
    return new LoginPresenter();
  }

  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
