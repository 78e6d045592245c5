/*
 * Static setters that complete an OrderSettlePresenter after construction by writing four of its
 * fields directly; the fields must be visible from this package, and null values are stored as
 * given.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSettlePresenterMembersInjector {
  public static void injectErrorHandler(OrderSettlePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderSettlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderSettlePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderSettlePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
