/*
 * Dagger MembersInjector for EditAddressActivity. injectMembers takes a presenter from the
 * provider and passes it to RxBaseActivity_MembersInjector.injectMPresenter, so the activity gets
 * its presenter through the base class's injection point.
 */
package com.norvenex.yuela.mvp.mine.address.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.address.presenter.EditAddressActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<EditAddressActivityPresenter> mPresenterProvider;

  public EditAddressActivity_MembersInjector(Provider<EditAddressActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(Provider<EditAddressActivityPresenter> mPresenterProvider) {
    return new EditAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // The provider's get() is called on each injection; whether that gives a new presenter depends
    // on how it is bound.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
