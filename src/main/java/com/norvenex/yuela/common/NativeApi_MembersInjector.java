/*
 * Fills NativeApi's RxErrorHandler from a Dagger Provider. create builds an injector, and
 * injectMembers asks the provider for a value on each call and stores it through
 * injectMErrorHandler.
 */
package com.norvenex.yuela.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NativeApi_MembersInjector implements MembersInjector<NativeApi> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NativeApi_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NativeApi> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NativeApi_MembersInjector(mErrorHandlerProvider);}

  @Override
  public void injectMembers(NativeApi instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in NativeApi's package.
   */
  public static void injectMErrorHandler(NativeApi instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
