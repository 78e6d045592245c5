/*
 * Dagger members injector for GoodsMoneyActivity. It keeps a presenter provider, and on each
 * injectMembers call it takes one presenter from it and sets it through the base activity's
 * injector.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.goodsmoney.presenter.GoodPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsMoneyActivity_MembersInjector implements MembersInjector<GoodsMoneyActivity> {
  private final Provider<GoodPaymentPresenter> mPresenterProvider;

  public GoodsMoneyActivity_MembersInjector(Provider<GoodPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsMoneyActivity> create(
      Provider<GoodPaymentPresenter> mPresenterProvider) {
    return new GoodsMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsMoneyActivity instance) {
    // get() is called once per injection; whether instances are shared depends on the provider's
    // scope.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
