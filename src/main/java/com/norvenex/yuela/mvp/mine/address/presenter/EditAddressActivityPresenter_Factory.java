/*
 * Dagger factory for EditAddressActivityPresenter. create hands back a single static factory
 * instance, while get, provideInstance and newEditAddressActivityPresenter each return a fresh
 * presenter, so every request gets a new object.
 */
package com.norvenex.yuela.mvp.mine.address.presenter;

import dagger.internal.Factory;

public final class EditAddressActivityPresenter_Factory implements Factory<EditAddressActivityPresenter> {
  private static final EditAddressActivityPresenter_Factory INSTANCE = new EditAddressActivityPresenter_Factory();

  public EditAddressActivityPresenter get() {
    return provideInstance();
  }

  public static EditAddressActivityPresenter provideInstance() {
    return new EditAddressActivityPresenter();
  }

  public static EditAddressActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static EditAddressActivityPresenter newEditAddressActivityPresenter() {
    return new EditAddressActivityPresenter();
  }
}
