/*
 * Dagger members injector that supplies a ShoppingCartActivity with its presenter. Because the
 * presenter field is declared in RxBaseActivity, the assignment goes through that class's
 * injector.
 */
package com.norvenex.yuela.mvp.goods.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.goods.presenter.ShoppingCartActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartActivity_MembersInjector
    implements MembersInjector<ShoppingCartActivity> {
  private final Provider<ShoppingCartActivityPresenter> mPresenterProvider;

  public ShoppingCartActivity_MembersInjector(
      Provider<ShoppingCartActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartActivity> create(
      Provider<ShoppingCartActivityPresenter> mPresenterProvider) {
    return new ShoppingCartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    // get() runs on every injection; whether each activity gets a new presenter or a shared one
    // depends on the scope of the provider that is passed in.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
