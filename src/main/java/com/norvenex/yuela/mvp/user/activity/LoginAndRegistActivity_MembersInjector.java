/*
 * Injects LoginAndRegistActivity's presenter. create wraps a Provider, and injectMembers takes one
 * presenter from that Provider and passes it with the activity to
 * RxBaseActivity_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.LoginAndRegistActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAndRegistActivity_MembersInjector
    implements MembersInjector<LoginAndRegistActivity> {
  private final Provider<LoginAndRegistActivityPresenter> mPresenterProvider;

  public LoginAndRegistActivity_MembersInjector(
      Provider<LoginAndRegistActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginAndRegistActivity> create(
      Provider<LoginAndRegistActivityPresenter> mPresenterProvider) {
    return new LoginAndRegistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginAndRegistActivity instance) {
    // Each injection calls get() again. Whether that returns a new or a shared presenter depends
    // on the Provider.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
