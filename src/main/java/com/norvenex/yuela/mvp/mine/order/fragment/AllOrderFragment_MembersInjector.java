/*
 * Injects the presenter into an AllOrderFragment: each injectMembers call takes one value from the
 * provider and hands it to the base fragment's presenter setter.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderFragment_MembersInjector implements MembersInjector<AllOrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public AllOrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllOrderFragment> create(Provider<OrderPresenter> mPresenterProvider) {
    return new AllOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllOrderFragment instance) {
    // Provider.get runs on every call, so injecting twice asks the provider twice; whether it
    // returns the same presenter depends on its binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
