/*
 * Gives a CodeLoginFragment its presenter under Dagger. It keeps a Provider of
 * CodeLoginFragmentPresenter, built directly or through create. Each injectMembers call takes one
 * presenter from that provider and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.user.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.user.presenter.CodeLoginFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeLoginFragment_MembersInjector implements MembersInjector<CodeLoginFragment> {
  private final Provider<CodeLoginFragmentPresenter> mPresenterProvider;

  public CodeLoginFragment_MembersInjector(
      Provider<CodeLoginFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeLoginFragment> create(
      Provider<CodeLoginFragmentPresenter> mPresenterProvider) {
    return new CodeLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeLoginFragment instance) {
    // get() is called on each injection, so a provider that is not scoped gives a fresh presenter
    // every time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
