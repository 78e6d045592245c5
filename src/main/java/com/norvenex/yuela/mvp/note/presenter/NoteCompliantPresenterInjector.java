/*
 * Assigns the four field-injected dependencies of a NoteCompliantPresenter by direct field writes,
 * which only works while those fields stay visible inside this package;
 * NoteCompliantPresenterFactory calls each of them once per new presenter.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteCompliantPresenterInjector {
  /**
   * Any earlier handler is replaced, and a null argument is stored as is.
   */
  public static void injectErrorHandler(NoteCompliantPresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoteCompliantPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoteCompliantPresenter instance,
                                       com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoteCompliantPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
