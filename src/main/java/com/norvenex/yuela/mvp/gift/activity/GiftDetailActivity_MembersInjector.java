/*
 * Fills GiftDetailActivity's presenter field. Each injectMembers call takes a presenter from the
 * provider and passes it to RxBaseActivity_MembersInjector, which sets it on the given instance.
 */
package com.norvenex.yuela.mvp.gift.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.gift.presenter.GiftDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftDetailActivity_MembersInjector implements MembersInjector<GiftDetailActivity> {
  private final Provider<GiftDetailActivityPresenter> mPresenterProvider;

  public GiftDetailActivity_MembersInjector(Provider<GiftDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftDetailActivity> create(
      Provider<GiftDetailActivityPresenter> mPresenterProvider) {
    return new GiftDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftDetailActivity instance) {
    // get() is called on every injection. Whether repeated calls return the same presenter depends
    // on the provider's scope.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
