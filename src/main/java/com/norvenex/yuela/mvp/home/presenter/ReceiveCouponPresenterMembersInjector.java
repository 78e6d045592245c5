package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one field directly; a null value is stored without a check.
 */
public final class ReceiveCouponPresenterMembersInjector implements MembersInjector<ReceiveCouponPresenter> {
  public static void injectErrorHandler(ReceiveCouponPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ReceiveCouponPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReceiveCouponPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReceiveCouponPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
