/*
 * Gives a GoodsNewDetailActivity its presenter. Each injectMembers call asks mPresenterProvider
 * for a presenter and stores it, through RxBaseActivity_MembersInjector.injectMPresenter, in the
 * mPresenter field the activity inherits from RxBaseActivity.
 */
package com.norvenex.yuela.mvp.goodsnew.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.goodsnew.presenter.GoodsNewDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsNewDetailActivity_MembersInjector
    implements MembersInjector<GoodsNewDetailActivity> {
  private final Provider<GoodsNewDetailActivityPresenter> mPresenterProvider;

  public GoodsNewDetailActivity_MembersInjector(
      Provider<GoodsNewDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsNewDetailActivity> create(
      Provider<GoodsNewDetailActivityPresenter> mPresenterProvider) {
    return new GoodsNewDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsNewDetailActivity instance) {
    // get() runs on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
