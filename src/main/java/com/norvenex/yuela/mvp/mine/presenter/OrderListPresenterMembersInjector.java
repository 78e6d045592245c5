/*
 * Static setters write the error handler, Application, image loader and app manager into an
 * OrderListPresenter's fields, one field per method. Whoever has built the presenter can fill them
 * independently and in any order.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenterMembersInjector implements MembersInjector<OrderListPresenter> {
  @Override
  public void injectMembers(OrderListPresenter instance) {}

  public static void injectErrorHandler(OrderListPresenter instance, RxErrorHandler errorHandler) {
    // The write needs errorHandler to be non-private; a null argument is stored unchecked, and a
    // later call replaces it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader argument in imageLoader.
   */
  public static void injectImageLoader(OrderListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
