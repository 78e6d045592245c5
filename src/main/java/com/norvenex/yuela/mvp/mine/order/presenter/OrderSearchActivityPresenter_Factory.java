/*
 * Hands out OrderSearchActivityPresenter instances: create() returns the shared static factory.
 * get(), provideInstance() and newOrderSearchActivityPresenter() each build a new presenter, so
 * instances share no lists, history helper or search state.
 */
package com.norvenex.yuela.mvp.mine.order.presenter;

import dagger.internal.Factory;

public  final class OrderSearchActivityPresenter_Factory implements Factory<OrderSearchActivityPresenter> {
  private static final OrderSearchActivityPresenter_Factory INSTANCE = new OrderSearchActivityPresenter_Factory();

  @Override
  public OrderSearchActivityPresenter get() {
    return provideInstance();
  }

  public static OrderSearchActivityPresenter provideInstance() {
    return new OrderSearchActivityPresenter();
  }

  public static OrderSearchActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderSearchActivityPresenter newOrderSearchActivityPresenter() {
    return new OrderSearchActivityPresenter();
  }
}
