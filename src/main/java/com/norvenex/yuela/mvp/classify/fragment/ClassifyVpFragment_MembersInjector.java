/*
 * Supplies ClassifyVpFragment with its presenter for Dagger. The Provider passed to the
 * constructor or to create is stored, and injectMembers asks it for a presenter and sets it on the
 * fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.classify.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyVpFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyVpFragment_MembersInjector implements MembersInjector<ClassifyVpFragment> {
  private final Provider<ClassifyVpFragmentPresenter> mPresenterProvider;

  public ClassifyVpFragment_MembersInjector(Provider<ClassifyVpFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyVpFragment> create(Provider<ClassifyVpFragmentPresenter> mPresenterProvider) {
    return new ClassifyVpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyVpFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
