/*
 * Static setters that store an error handler, the Application, an image loader and an app manager
 * on a NoteTagListPresenter by plain field assignment. NoteTagListPresenter_Factory calls them
 * after construction, so those fields must be reachable from this package.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTagListPresenter_MembersInjector {
  public static void injectErrorHandler(NoteTagListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoteTagListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoteTagListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoteTagListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
