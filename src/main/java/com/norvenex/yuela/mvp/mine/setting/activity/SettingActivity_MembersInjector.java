/*
 * Gives a SettingActivity its presenter: injectMembers takes an instance from the provider and
 * stores it through the base activity's injector, so mPresenter is set once inject(this) has run.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.setting.presenter.SettingActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingActivityPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingActivityPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider again rather than reusing an earlier presenter.
   */
  @Override
  public void injectMembers(SettingActivity instance) {
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
