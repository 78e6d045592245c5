/*
 * Sets a fragment's presenter field from a provider. The constructor or create keeps the provider.
 * Each injectMembers call takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.mine.coupon.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponHadUsedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponHadUsedFragment_MembersInjector implements MembersInjector<CouponHadUsedFragment> {
  private final Provider<CouponHadUsedPresenter> mPresenterProvider;

  public CouponHadUsedFragment_MembersInjector(Provider<CouponHadUsedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponHadUsedFragment> create(
      Provider<CouponHadUsedPresenter> mPresenterProvider) {
    return new CouponHadUsedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponHadUsedFragment instance) {
    // This calls get() once per injection; with the presenter factory as provider, each injected
    // fragment gets its own new presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
