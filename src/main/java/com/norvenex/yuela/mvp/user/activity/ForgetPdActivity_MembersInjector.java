/*
 * Supplies ForgetPdActivity with its presenter. The injector stores the provider passed to create
 * or to the constructor, and injectMembers takes one presenter from it and sets it through
 * RxBaseActivity_MembersInjector.injectMPresenter. This has to happen before initEventAndData,
 * which calls mPresenter.init().
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.ForgetPdActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPdActivity_MembersInjector implements MembersInjector<ForgetPdActivity> {
  private final Provider<ForgetPdActivityPresenter> mPresenterProvider;

  public ForgetPdActivity_MembersInjector(Provider<ForgetPdActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPdActivity> create(
      Provider<ForgetPdActivityPresenter> mPresenterProvider) {
    return new ForgetPdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPdActivity instance) {
    // The presenter is pulled from the provider at injection time, not when the injector is built.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
