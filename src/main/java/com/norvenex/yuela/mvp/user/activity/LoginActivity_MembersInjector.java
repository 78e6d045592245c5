/*
 * Supplies LoginActivity with its presenter. The provider given to create is stored, and each
 * injectMembers call takes a presenter from it and passes it to
 * RxBaseActivity_MembersInjector.injectMPresenter. This has to happen before initEventAndData,
 * which calls mPresenter.initToolBar and init.
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.LoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Kept for the life of the injector and queried once per injectMembers call.
   */
  private final Provider<LoginActivityPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
