/*
 * Sets FindPresenter's four package-visible fields once FindPresenter_Factory has constructed it.
 * The download and loading methods read these fields, and onDestroy later nulls the error handler,
 * application and app manager set here.
 */
package com.norvenex.yuela.mvp.find.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenter_MembersInjector {
  public static void injectRxErrorHandler(FindPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(FindPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FindPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The download paths read this field's top activity when they request storage permission.
   */
  public static void injectAppManager(FindPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
