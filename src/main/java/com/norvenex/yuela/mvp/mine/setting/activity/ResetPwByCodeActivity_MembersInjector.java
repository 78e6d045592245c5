/*
 * Supplies a ResetPwByCodeActivity with its presenter: injectMembers takes an instance from the
 * provider and stores it through the base activity's injector, so mPresenter is ready once
 * inject(this) has run.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.setting.presenter.ResetPwByCodeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwByCodeActivity_MembersInjector implements MembersInjector<ResetPwByCodeActivity> {
  private final Provider<ResetPwByCodeActivityPresenter> mPresenterProvider;

  public ResetPwByCodeActivity_MembersInjector(Provider<ResetPwByCodeActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps the provider for each later
   * injection.
   */
  public static MembersInjector<ResetPwByCodeActivity> create(Provider<ResetPwByCodeActivityPresenter> mPresenterProvider) {
    return new ResetPwByCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPwByCodeActivity instance) {
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
