/*
 * Fills a SelfSupportActivity's presenter field: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and stores it through the base activity's
 * injector.
 */
package com.norvenex.yuela.mvp.main.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.main.presenter.SelfSupportActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfSupportActivity_MembersInjector implements MembersInjector<SelfSupportActivity> {

  private final Provider<SelfSupportActivityPresenter> mPresenterProvider;

  public SelfSupportActivity_MembersInjector(Provider<SelfSupportActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfSupportActivity> create(Provider<SelfSupportActivityPresenter> mPresenterProvider) {
    return new SelfSupportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfSupportActivity instance) {
    // Calls the provider once per injection; whether that yields a new presenter or a shared one
    // depends on the provider's scope.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
