/*
 * Injects RegisterActivity's presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it and passes it with the activity to
 * RxBaseActivity_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.RegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements
    MembersInjector<RegisterActivity> {
  private final Provider<RegisterActivityPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterActivityPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // get() is called on every injection. Whether the same presenter comes back depends on how the
    // Provider is scoped.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
