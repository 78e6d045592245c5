/*
 * Supplies InputInviteCodeActivityPresenter instances to the dependency injector. create always
 * returns the same static factory, while get, provideInstance and
 * newInputInviteCodeActivityPresenter each call the no-argument constructor and build a new
 * presenter.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class InputInviteCodeActivityPresenter_Factory implements Factory<InputInviteCodeActivityPresenter> {
  private static final InputInviteCodeActivityPresenter_Factory INSTANCE = new InputInviteCodeActivityPresenter_Factory();

  @Override
  public InputInviteCodeActivityPresenter get() {
    return provideInstance();
  }

  public static InputInviteCodeActivityPresenter provideInstance() {
    return new InputInviteCodeActivityPresenter();
  }

  public static InputInviteCodeActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static InputInviteCodeActivityPresenter newInputInviteCodeActivityPresenter() {
    return new InputInviteCodeActivityPresenter();
  }
}
