/*
 * Supplies LoginAndRegistActivityPresenter instances to the dependency injector. create hands back
 * the single static factory, while get, provideInstance and newLoginAndRegistActivityPresenter
 * each call the presenter's no-argument constructor, so every request gets a new presenter.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class LoginAndRegistActivityPresenter_Factory implements Factory<LoginAndRegistActivityPresenter> {
  private static final LoginAndRegistActivityPresenter_Factory INSTANCE = new LoginAndRegistActivityPresenter_Factory();

  @Override
  public LoginAndRegistActivityPresenter get() {
    return provideInstance();
  }

  public static LoginAndRegistActivityPresenter provideInstance() {
    return new LoginAndRegistActivityPresenter();
  }

  public static LoginAndRegistActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginAndRegistActivityPresenter newLoginAndRegistActivityPresenter() {
    return new LoginAndRegistActivityPresenter();
  }
}
