/*
 * Gives a PdLoginFragment its presenter under Dagger. It holds a Provider of
 * PdLoginFragmentPresenter, set by the constructor or by create. Each injectMembers call takes one
 * presenter and hands it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.user.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.PdLoginFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdLoginFragment_MembersInjector implements MembersInjector<PdLoginFragment> {
  private final Provider<PdLoginFragmentPresenter> mPresenterProvider;

  public PdLoginFragment_MembersInjector(Provider<PdLoginFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PdLoginFragment> create(
      Provider<PdLoginFragmentPresenter> mPresenterProvider) {
    return new PdLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PdLoginFragment instance) {
    // Each call asks the provider again, so repeated injection may replace the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
