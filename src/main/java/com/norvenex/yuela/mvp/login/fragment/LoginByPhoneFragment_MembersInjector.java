/*
 * Supplies a LoginByPhoneFragment with its LoginPresenter through dagger. The provider is stored
 * at construction. Each injectMembers call asks it for a presenter and passes that to
 * BaseFragment_MembersInjector.injectMPresenter, so whether fragments share one presenter depends
 * on the provider's scope.
 */
package com.norvenex.yuela.mvp.login.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByPhoneFragment_MembersInjector implements MembersInjector<LoginByPhoneFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginByPhoneFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginByPhoneFragment> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginByPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginByPhoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
