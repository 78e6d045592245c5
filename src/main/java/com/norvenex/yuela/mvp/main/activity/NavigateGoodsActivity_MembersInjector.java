/*
 * Sets NavigateGoodsActivity's presenter field for Dagger. Each injectMembers call takes a
 * presenter from the provider and stores it through the RxBaseActivity injector. Whether each call
 * gets the same presenter or a new one depends on the provider given to create or the constructor.
 */
package com.norvenex.yuela.mvp.main.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.presenter.NavigateGoodsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigateGoodsActivity_MembersInjector implements MembersInjector<NavigateGoodsActivity> {
  private final Provider<NavigateGoodsActivityPresenter> mPresenterProvider;

  public NavigateGoodsActivity_MembersInjector(Provider<NavigateGoodsActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NavigateGoodsActivity> create(Provider<NavigateGoodsActivityPresenter> mPresenterProvider) {
    return new NavigateGoodsActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NavigateGoodsActivity instance) {
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
