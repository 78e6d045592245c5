/*
 * Supplies a FindPresenter to a FindFragment by taking one from the provider on each injection and
 * storing it through the BaseFragment injector into the inherited mPresenter field.
 */
package com.norvenex.yuela.mvp.main.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.main.presenter.FindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  /**
   * Consulted on every injectMembers call.
   */
  private final Provider<FindPresenter> mPresenterProvider;

  public FindFragment_MembersInjector(Provider<FindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindFragment> create(Provider<FindPresenter> mPresenterProvider) {
    return new FindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // Must run before initEventAndData, which calls mPresenter.init.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
