/*
 * Static setters that copy an error handler, the Application, an image loader and an app manager
 * into a NoteSearchPresenter after it is built. Each one writes the presenter's field directly, so
 * those fields must not be private.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteSearchPresenter_MembersInjector {
  public static void injectErrorHandler(NoteSearchPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoteSearchPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoteSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoteSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
