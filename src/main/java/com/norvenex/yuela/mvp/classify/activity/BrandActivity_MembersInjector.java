/*
 * Supplies BrandActivity with its presenter: injectMembers takes a BrandActivityPresenter from the
 * provider and stores it in the activity's mPresenter through RxBaseActivity_MembersInjector.
 */
package com.norvenex.yuela.mvp.classify.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.classify.presenter.BrandActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandActivity_MembersInjector implements MembersInjector<BrandActivity> {
  private final Provider<BrandActivityPresenter> mPresenterProvider;

  public BrandActivity_MembersInjector(Provider<BrandActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandActivity> create(
      Provider<BrandActivityPresenter> mPresenterProvider) {
    return new BrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {
    // Asks the provider for a presenter on every call, so whether each activity gets a new one
    // depends on how the provider is scoped.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
