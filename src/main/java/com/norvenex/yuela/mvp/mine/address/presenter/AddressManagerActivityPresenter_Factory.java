/*
 * Supplies AddressManagerActivityPresenter instances for Dagger. create returns one shared factory
 * object, while get, provideInstance and newAddressManagerActivityPresenter each build a new
 * presenter through its no-argument constructor, so no presenter is cached.
 */
package com.norvenex.yuela.mvp.mine.address.presenter;

import dagger.internal.Factory;

public final class AddressManagerActivityPresenter_Factory implements Factory<AddressManagerActivityPresenter> {
  private static final AddressManagerActivityPresenter_Factory INSTANCE = new AddressManagerActivityPresenter_Factory();

  public AddressManagerActivityPresenter get() {
    return provideInstance();
  }

  public static AddressManagerActivityPresenter provideInstance() {
    return new AddressManagerActivityPresenter();
  }

  public static AddressManagerActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddressManagerActivityPresenter newAddressManagerActivityPresenter() {
    return new AddressManagerActivityPresenter();
  }
}
