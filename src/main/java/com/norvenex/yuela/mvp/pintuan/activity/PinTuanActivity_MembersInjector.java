/*
 * Dagger member injector that supplies a PinTuanActivity's presenter. injectMembers takes a fresh
 * value from the provider on each call and passes it to RxBaseActivity_MembersInjector, which
 * assigns mPresenter.
 */
package com.norvenex.yuela.mvp.pintuan.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.pintuan.presenter.PinTuanActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinTuanActivity_MembersInjector implements MembersInjector<PinTuanActivity> {
  private final Provider<PinTuanActivityPresenter> mPresenterProvider;

  public PinTuanActivity_MembersInjector(
      Provider<PinTuanActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinTuanActivity> create(
      Provider<PinTuanActivityPresenter> mPresenterProvider) {
    return new PinTuanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinTuanActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether injected
    // activities share one presenter.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
