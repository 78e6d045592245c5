/*
 * Static setters assign the error handler, Application, image loader and app manager into an
 * OrderManagerPresenter. OrderManagerPresenterFactory calls all four just after it constructs the
 * presenter. Each method sets one field and reads none.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderManagerPresenterMembersInjector
    implements MembersInjector<OrderManagerPresenter> {
  @Override
  public void injectMembers(OrderManagerPresenter instance) {}

  public static void injectErrorHandler(
      OrderManagerPresenter instance, RxErrorHandler errorHandler) {
    // No null check is made; calling again replaces the stored handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderManagerPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument is stored in the imageLoader field.
   */
  public static void injectImageLoader(OrderManagerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderManagerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
