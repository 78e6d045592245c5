/*
 * Gives an AppraiseOrderFragment its OrderPresenter: each injectMembers call asks the provider for
 * a presenter and passes it to the base fragment's mPresenter injector.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppraiseOrderFragment_MembersInjector implements MembersInjector<AppraiseOrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public AppraiseOrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This factory does the same as the constructor and keeps the provider for later injectMembers
   * calls.
   */
  public static MembersInjector<AppraiseOrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new AppraiseOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppraiseOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
