/*
 * Puts the four framework values into a PaySuccessPresenter after it is constructed, assigning its
 * fields directly, which must therefore be visible in this package; nothing is checked, so a null
 * argument is stored as is.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaySuccessPresenterMembersInjector {
  public static void injectErrorHandler(PaySuccessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PaySuccessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PaySuccessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PaySuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
