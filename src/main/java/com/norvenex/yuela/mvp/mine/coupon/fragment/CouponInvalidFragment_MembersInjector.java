/*
 * Sets a fragment's presenter field from a provider. The constructor or create keeps the provider.
 * Each injectMembers call takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.mine.coupon.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponInvalidPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponInvalidFragment_MembersInjector implements MembersInjector<CouponInvalidFragment> {
  private final Provider<CouponInvalidPresenter> mPresenterProvider;

  public CouponInvalidFragment_MembersInjector(Provider<CouponInvalidPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponInvalidFragment> create(
      Provider<CouponInvalidPresenter> mPresenterProvider) {
    return new CouponInvalidFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponInvalidFragment instance) {
    // This calls get() once per injection; with the presenter factory as provider, each injected
    // fragment gets its own new presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
