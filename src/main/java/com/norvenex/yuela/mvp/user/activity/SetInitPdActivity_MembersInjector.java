/*
 * Gives a SetInitPdActivity its presenter under Dagger. The constructor, or the static create
 * factory, keeps a Provider of SetInitPdActivityPresenter. Each injectMembers call then takes one
 * presenter from that provider and passes it, with the activity, to
 * RxBaseActivity_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.SetInitPdActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetInitPdActivity_MembersInjector implements MembersInjector<SetInitPdActivity> {
  private final Provider<SetInitPdActivityPresenter> mPresenterProvider;

  public SetInitPdActivity_MembersInjector(Provider<SetInitPdActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetInitPdActivity> create(
      Provider<SetInitPdActivityPresenter> mPresenterProvider) {
    return new SetInitPdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetInitPdActivity instance) {
    // get() runs on every call, so injecting twice may give a different presenter unless the
    // provider is scoped.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
