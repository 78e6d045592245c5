/*
 * Sets a fragment's presenter field from a provider. The constructor or create keeps the provider.
 * Each injectMembers call takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.mine.coupon.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponNotUsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponNotUseFragment_MembersInjector implements MembersInjector<CouponNotUseFragment> {
  private final Provider<CouponNotUsePresenter> mPresenterProvider;

  public CouponNotUseFragment_MembersInjector(Provider<CouponNotUsePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponNotUseFragment> create(
      Provider<CouponNotUsePresenter> mPresenterProvider) {
    return new CouponNotUseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponNotUseFragment instance) {
    // This calls get() once per injection, and the presenter factory's get() builds a new
    // presenter on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
