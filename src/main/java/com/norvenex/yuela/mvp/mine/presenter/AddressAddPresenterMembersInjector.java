/*
 * Assigns the error handler, Application, image loader and app manager directly onto an
 * AddressAddPresenter through four static setters; each overwrites the field with whatever it is
 * given, null included.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressAddPresenterMembersInjector
    implements MembersInjector<AddressAddPresenter> {
  /** Nothing to inject through the instance: the factory calls the static setters. */
  @Override
  public void injectMembers(AddressAddPresenter instance) {
  }

  /**
   * A null instance makes this and the other setters throw NullPointerException before anything is
   * stored.
   */
  public static void injectErrorHandler(
      AddressAddPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddressAddPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddressAddPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddressAddPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
