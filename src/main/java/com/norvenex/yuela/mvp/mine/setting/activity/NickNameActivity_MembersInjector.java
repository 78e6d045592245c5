/*
 * Gives a NickNameActivity its presenter: injectMembers takes an instance from the provider and
 * stores it through the base activity's injector, so mPresenter is set once inject(this) has run.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.setting.presenter.NickNameActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameActivity_MembersInjector implements MembersInjector<NickNameActivity> {
  private final Provider<NickNameActivityPresenter> mPresenterProvider;

  public NickNameActivity_MembersInjector(Provider<NickNameActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NickNameActivity> create(Provider<NickNameActivityPresenter> mPresenterProvider) {
    return new NickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NickNameActivity instance) {
    // get() is called on each injection, and whether that yields a new presenter depends on how
    // the provider is bound.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
