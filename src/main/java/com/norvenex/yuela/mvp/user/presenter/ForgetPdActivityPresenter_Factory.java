/*
 * Supplies ForgetPdActivityPresenter instances to the dependency injector. create returns one
 * shared factory, while get, provideInstance and newForgetPdActivityPresenter each build a new
 * presenter through its no-argument constructor, so no presenter is cached.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class ForgetPdActivityPresenter_Factory implements Factory<ForgetPdActivityPresenter> {
  private static final ForgetPdActivityPresenter_Factory INSTANCE = new ForgetPdActivityPresenter_Factory();

  @Override
  public ForgetPdActivityPresenter get() {
    return provideInstance();
  }

  public static ForgetPdActivityPresenter provideInstance() {
    return new ForgetPdActivityPresenter();
  }

  public static ForgetPdActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static ForgetPdActivityPresenter newForgetPdActivityPresenter() {
    return new ForgetPdActivityPresenter();
  }
}
