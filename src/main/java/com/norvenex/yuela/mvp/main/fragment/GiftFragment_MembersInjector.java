/*
 * Injects a GiftFragmentPresenter into a GiftFragment by pulling one from the provider on each
 * call and storing it into the mPresenter field inherited from BaseFragment.
 */
package com.norvenex.yuela.mvp.main.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.main.presenter.GiftFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftFragment_MembersInjector implements MembersInjector<GiftFragment> {
  /**
   * Asked for a presenter every time injectMembers runs; the provider decides whether it is new or
   * shared.
   */
  private final Provider<GiftFragmentPresenter> mPresenterProvider;

  public GiftFragment_MembersInjector(Provider<GiftFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftFragment> create(
      Provider<GiftFragmentPresenter> mPresenterProvider) {
    return new GiftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftFragment instance) {
    // Runs from initInject, through the fragment component.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
