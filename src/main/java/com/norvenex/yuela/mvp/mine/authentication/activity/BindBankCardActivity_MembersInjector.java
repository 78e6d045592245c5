/*
 * Gives BindBankCardActivity its presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and stores it as the activity's mPresenter
 * through RxBaseActivity_MembersInjector. The activity's initInject reaches this through its
 * component, and this must happen before any click uses mPresenter.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.authentication.presenter.BindBankCardActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardActivity_MembersInjector implements MembersInjector<BindBankCardActivity> {
  private final Provider<BindBankCardActivityPresenter> mPresenterProvider;

  public BindBankCardActivity_MembersInjector(Provider<BindBankCardActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBankCardActivity> create(Provider<BindBankCardActivityPresenter> mPresenterProvider) {
    return new BindBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBankCardActivity instance) {
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
