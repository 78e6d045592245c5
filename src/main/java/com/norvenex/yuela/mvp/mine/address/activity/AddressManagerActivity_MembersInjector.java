/*
 * Injects the address screen's presenter: the constructor or `create` stores a Provider, and each
 * `injectMembers` call takes one value from it and passes it to the base-class helper that sets
 * `mPresenter`.
 */
package com.norvenex.yuela.mvp.mine.address.activity;

import com.norvenex.yuela.base.RxBaseActivity_MembersInjector;
import com.norvenex.yuela.mvp.mine.address.presenter.AddressManagerActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
  private final Provider<AddressManagerActivityPresenter> mPresenterProvider;

  public AddressManagerActivity_MembersInjector(
      Provider<AddressManagerActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressManagerActivity> create(
      Provider<AddressManagerActivityPresenter> mPresenterProvider) {
    return new AddressManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressManagerActivity instance) {
    // Calls the provider once per injection; whether that yields a new or a shared presenter
    // depends on the provider's binding.
    RxBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
