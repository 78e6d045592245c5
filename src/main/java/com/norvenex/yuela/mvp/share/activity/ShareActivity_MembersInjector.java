/*
 * Fills ShareActivity's injected members for Dagger. The only member is the presenter, which is
 * taken from the supplied provider and stored through RxBaseActivity's injector.
 */
package com.norvenex.yuela.mvp.share.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.share.presenter.ShareActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<ShareActivityPresenter> mPresenterProvider;

  public ShareActivity_MembersInjector(Provider<ShareActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<ShareActivityPresenter> mPresenterProvider) {
    return new ShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // Calls the provider on each injection, so whether activities share a presenter depends on the
    // provider's scope.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
