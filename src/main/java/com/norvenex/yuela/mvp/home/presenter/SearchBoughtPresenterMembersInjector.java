/*
 * Static setters that fill four fields of a SearchBoughtPresenter after construction by assigning
 * them directly; those fields must be visible from this package, and any value, null included, is
 * stored without checks.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchBoughtPresenterMembersInjector {
  public static void injectErrorHandler(SearchBoughtPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchBoughtPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchBoughtPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchBoughtPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
