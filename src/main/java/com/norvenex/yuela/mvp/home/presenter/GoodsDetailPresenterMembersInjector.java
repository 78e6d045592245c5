/*
 * Static setters that put the four framework values into a GoodsDetailPresenter after it is
 * constructed; they write its fields directly, so those fields must be visible in this package,
 * and any value, null included, is stored unchecked.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailPresenterMembersInjector {
  public static void injectErrorHandler(GoodsDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GoodsDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GoodsDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GoodsDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
