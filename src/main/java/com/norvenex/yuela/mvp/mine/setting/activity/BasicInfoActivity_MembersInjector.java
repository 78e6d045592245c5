/*
 * Dagger members injector for BasicInfoActivity: each injectMembers call asks the provider for a
 * presenter and hands it to RxBaseActivity_MembersInjector, which sets the activity's mPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.setting.presenter.BasicInfoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoActivity_MembersInjector implements MembersInjector<BasicInfoActivity> {
  private final Provider<BasicInfoActivityPresenter> mPresenterProvider;

  public BasicInfoActivity_MembersInjector(
      Provider<BasicInfoActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInfoActivity> create(
      Provider<BasicInfoActivityPresenter> mPresenterProvider) {
    return new BasicInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInfoActivity instance) {
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
