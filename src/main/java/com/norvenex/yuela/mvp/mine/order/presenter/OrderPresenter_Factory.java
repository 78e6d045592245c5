/*
 * Hands out OrderPresenter instances: create() returns one shared static factory, while get(),
 * provideInstance() and newOrderPresenter() each build a new presenter.
 */
package com.norvenex.yuela.mvp.mine.order.presenter;

import dagger.internal.Factory;

public  final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private static final OrderPresenter_Factory INSTANCE = new OrderPresenter_Factory();

  @Override
  public OrderPresenter get() {
    return provideInstance();
  }

  public static OrderPresenter provideInstance() {
    return new OrderPresenter();
  }

  public static OrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderPresenter newOrderPresenter() {
    return new OrderPresenter();
  }
}
