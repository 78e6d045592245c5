/*
 * Assigns the error handler, Application, image loader and app manager straight into a
 * UserAttestInfoPresenter's errorHandler, application, imageLoader and appManager fields, one
 * static setter per field, called by UserAttestInfoPresenterFactory once the presenter is
 * constructed.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAttestInfoPresenterMembersInjector
    implements MembersInjector<UserAttestInfoPresenter> {
  /**
   * No validation: null values are stored, later calls win, and a null instance throws
   * NullPointerException.
   */
  public static void injectErrorHandler(
      UserAttestInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UserAttestInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UserAttestInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UserAttestInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(UserAttestInfoPresenter instance) {
    }
}
