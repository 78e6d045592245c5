/*
 * Hands a ClassifyPresenter to a ClassifyFragment by asking the provider for one and storing it
 * through the BaseFragment injector. Whether each call gets a new or shared presenter depends on
 * the provider's scope.
 */
package com.norvenex.yuela.mvp.main.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.main.presenter.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  /**
   * Queried once per injectMembers call, not at construction.
   */
  private final Provider<ClassifyPresenter> mPresenterProvider;

  public ClassifyFragment_MembersInjector(Provider<ClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<ClassifyPresenter> mPresenterProvider) {
    return new ClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    // The presenter lands in the mPresenter field inherited from BaseFragment, which the fragment
    // null-checks before use.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
