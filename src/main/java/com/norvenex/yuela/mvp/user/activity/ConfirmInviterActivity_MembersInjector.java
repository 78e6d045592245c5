/*
 * Supplies a ConfirmInviterActivity with its presenter. The create factory wraps a Provider, and
 * each injectMembers call takes one presenter from it and assigns it to the activity.
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.ConfirmInviterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmInviterActivity_MembersInjector implements MembersInjector<ConfirmInviterActivity> {
  private final Provider<ConfirmInviterActivityPresenter> mPresenterProvider;

  public ConfirmInviterActivity_MembersInjector(Provider<ConfirmInviterActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmInviterActivity> create(
      Provider<ConfirmInviterActivityPresenter> mPresenterProvider) {
    return new ConfirmInviterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmInviterActivity instance) {
    // Assignment goes through the base activity's helper because mPresenter is declared in
    // RxBaseActivity; one get call per injection means the provider controls sharing.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
