package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one field directly and does not check for null.
 */
public final class SearchBoughtPresenterMembersInjector implements MembersInjector<SearchBoughtPresenter> {
  public static void injectErrorHandler(SearchBoughtPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchBoughtPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchBoughtPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchBoughtPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
