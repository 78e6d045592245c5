/*
 * Injects ClassifyDetailActivity's presenter. The constructor keeps a Provider, and injectMembers
 * pulls a ClassifyDetailActivityPresenter from it and assigns it through the base activity's
 * injector. create is a static factory that does the same as the constructor.
 */
package com.norvenex.yuela.mvp.classify.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyDetailActivity_MembersInjector
    implements MembersInjector<ClassifyDetailActivity> {
  private final Provider<ClassifyDetailActivityPresenter> mPresenterProvider;

  public ClassifyDetailActivity_MembersInjector(
      Provider<ClassifyDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyDetailActivity> create(
      Provider<ClassifyDetailActivityPresenter> mPresenterProvider) {
    return new ClassifyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyDetailActivity instance) {
    // A presenter is requested from the provider on each injection, so repeated calls may return
    // different instances depending on the provider.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
