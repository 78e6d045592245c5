/*
 * Gives InputInviteCodeActivity its presenter. The injector keeps the presenter provider passed to
 * create or to the constructor, and injectMembers takes one presenter from it and sets it through
 * RxBaseActivity_MembersInjector.injectMPresenter. Injection has to run before initEventAndData,
 * which calls mPresenter.initEt.
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.InputInviteCodeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputInviteCodeActivity_MembersInjector
    implements MembersInjector<InputInviteCodeActivity> {
  private final Provider<InputInviteCodeActivityPresenter> mPresenterProvider;

  public InputInviteCodeActivity_MembersInjector(
      Provider<InputInviteCodeActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputInviteCodeActivity> create(
      Provider<InputInviteCodeActivityPresenter> mPresenterProvider) {
    return new InputInviteCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputInviteCodeActivity instance) {
    // A presenter is taken from the provider on every call, not once when the injector is built.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
