/*
 * Supplies ClassifyDetailFragment with its presenter for Dagger. The Provider given to the
 * constructor or to create is stored, and each injectMembers call asks it for a presenter and sets
 * it on the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.norvenex.yuela.mvp.classify.fragment;

import com.norvenex.yuela.base.BaseFragment_MembersInjector;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyDetailFragment_MembersInjector implements MembersInjector<ClassifyDetailFragment> {
  private final Provider<ClassifyDetailFragmentPresenter> mPresenterProvider;

  public ClassifyDetailFragment_MembersInjector(Provider<ClassifyDetailFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyDetailFragment> create(Provider<ClassifyDetailFragmentPresenter> mPresenterProvider) {
    return new ClassifyDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
