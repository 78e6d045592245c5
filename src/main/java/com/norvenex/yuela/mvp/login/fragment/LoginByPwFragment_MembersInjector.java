/*
 * Supplies a LoginByPwFragment with its LoginPresenter through dagger. The provider is stored at
 * construction. Each injectMembers call asks it for a presenter and passes that to
 * BaseFragment_MembersInjector.injectMPresenter, so the provider's scope decides whether fragments
 * share a presenter.
 */
package com.norvenex.yuela.mvp.login.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByPwFragment_MembersInjector implements MembersInjector<LoginByPwFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginByPwFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginByPwFragment> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginByPwFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginByPwFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
