/*
 * Supplies an OrderSearchActivity with its presenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from that provider and passes it to
 * RxBaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderSearchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchActivity_MembersInjector implements MembersInjector<OrderSearchActivity> {
  private final Provider<OrderSearchActivityPresenter> mPresenterProvider;

  public OrderSearchActivity_MembersInjector(Provider<OrderSearchActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSearchActivity> create(Provider<OrderSearchActivityPresenter> mPresenterProvider) {
    return new OrderSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    // get is called once for each injection, so each injected activity receives whatever the
    // provider returns on that call, new or shared.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
