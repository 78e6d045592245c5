/*
 * Sets the four field-injected dependencies of an AllCommentPresenter by writing its fields
 * directly, which needs those fields to be visible inside this package; AllCommentPresenterFactory
 * calls these right after construction.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllCommentPresenterInjector {
  /**
   * Replaces whatever value the field held before, with no null check.
   */
  public static void injectErrorHandler(AllCommentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AllCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AllCommentPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AllCommentPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
