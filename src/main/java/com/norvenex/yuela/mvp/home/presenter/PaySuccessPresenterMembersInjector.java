package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one field directly and does no null check.
 */
public final class PaySuccessPresenterMembersInjector implements MembersInjector<PaySuccessPresenter> {
  public static void injectErrorHandler(PaySuccessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PaySuccessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PaySuccessPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PaySuccessPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
