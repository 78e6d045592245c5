/*
 * Passes one GoodPaymentPresenter from mPresenterProvider to
 * RxBaseActivity_MembersInjector.injectMPresenter each time injectMembers is called on a
 * GoodPaymentActivity.
 */
package com.norvenex.yuela.mvp.mine.goodspayment.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.goodspayment.presenter.GoodPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodPaymentActivity_MembersInjector implements MembersInjector<GoodPaymentActivity> {
  private final Provider<GoodPaymentPresenter> mPresenterProvider;

  public GoodPaymentActivity_MembersInjector(Provider<GoodPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodPaymentActivity> create(
      Provider<GoodPaymentPresenter> mPresenterProvider) {
    return new GoodPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodPaymentActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider given to the constructor.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
