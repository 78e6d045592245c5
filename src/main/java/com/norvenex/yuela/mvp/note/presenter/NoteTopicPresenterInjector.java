/*
 * Fills a NoteTopicPresenter's four injected fields by direct assignment; the error handler lands
 * in the field rxErrorHandler.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTopicPresenterInjector {
  /**
   * Overwrites rxErrorHandler unconditionally, null included.
   */
  public static void injectErrorHandler(NoteTopicPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(NoteTopicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoteTopicPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoteTopicPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
