/*
 * Sets the four injected fields of a CartShoppingPresenter by direct assignment, one static method
 * per field. CartShoppingPresenter_Factory calls them right after construction. Because this class
 * writes the fields directly, they cannot be private in the presenter.
 */
package com.norvenex.yuela.mvp.cart.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CartShoppingPresenter_MembersInjector {
  public static void injectErrorHandler(CartShoppingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(CartShoppingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CartShoppingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CartShoppingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
