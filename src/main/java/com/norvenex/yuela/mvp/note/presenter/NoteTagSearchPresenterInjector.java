/*
 * Writes the four post-construction dependencies into a NoteTagSearchPresenter's fields. The error
 * handler goes into a field named rxErrorHandler, not errorHandler, so a rename on either side
 * must be matched here.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTagSearchPresenterInjector {
  /**
   * Stores the handler in rxErrorHandler, overwriting any previous value without a null check.
   */
  public static void injectErrorHandler(NoteTagSearchPresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(NoteTagSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoteTagSearchPresenter instance,
                                       com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoteTagSearchPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
