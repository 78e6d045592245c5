/*
 * Supplies a BindPhoneActivity with its presenter. The create factory wraps a Provider, and each
 * injectMembers call takes one presenter from it and stores it on the instance.
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.BindPhoneActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhoneActivityPresenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhoneActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhoneActivityPresenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // Delegates to the base activity's injector helper because the mPresenter field lives in
    // RxBaseActivity. get is called on every injection, so whether instances are shared is decided
    // by the provider.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
