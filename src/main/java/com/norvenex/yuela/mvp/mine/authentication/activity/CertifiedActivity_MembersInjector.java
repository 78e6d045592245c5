/*
 * Gives CertifiedActivity its presenter. create wraps a presenter provider, and each injectMembers
 * call takes one presenter from it and stores it as mPresenter through
 * RxBaseActivity_MembersInjector. initInject triggers this, and it must happen before
 * initEventAndData calls mPresenter.userInfomation.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.authentication.presenter.CertifiedActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertifiedActivity_MembersInjector implements MembersInjector<CertifiedActivity> {
  private final Provider<CertifiedActivityPresenter> mPresenterProvider;

  public CertifiedActivity_MembersInjector(Provider<CertifiedActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertifiedActivity> create(Provider<CertifiedActivityPresenter> mPresenterProvider) {
    return new CertifiedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertifiedActivity instance) {
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
