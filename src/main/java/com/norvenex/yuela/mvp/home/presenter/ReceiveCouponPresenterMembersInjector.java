/*
 * Writes the error handler, application, image loader and app manager into a
 * ReceiveCouponPresenter once it exists, by direct field assignment, so those fields must be
 * reachable from this package; arguments are stored unchecked.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceiveCouponPresenterMembersInjector {
  public static void injectErrorHandler(ReceiveCouponPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ReceiveCouponPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReceiveCouponPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReceiveCouponPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
