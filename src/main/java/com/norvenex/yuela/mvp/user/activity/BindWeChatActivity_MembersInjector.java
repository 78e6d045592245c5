/*
 * Supplies a BindWeChatActivity with its presenter. The create factory wraps a Provider, and each
 * injectMembers call takes one presenter from it and stores it on the instance.
 */
package com.norvenex.yuela.mvp.user.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.BindWeChatActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWeChatActivity_MembersInjector implements MembersInjector<BindWeChatActivity> {
  private final Provider<BindWeChatActivityPresenter> mPresenterProvider;

  public BindWeChatActivity_MembersInjector(Provider<BindWeChatActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindWeChatActivity> create(
      Provider<BindWeChatActivityPresenter> mPresenterProvider) {
    return new BindWeChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindWeChatActivity instance) {
    // The presenter is written through the base activity's injector helper because mPresenter is
    // declared in RxBaseActivity. get is called once per injection.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
