/*
 * Static setters that write an error handler, the Application, an image loader and an app manager
 * into the m-prefixed fields of a NoteSearchRecordingPresenter. The factory calls them right after
 * construction, so the fields must be visible in this package.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteSearchRecordingPresenter_MembersInjector {
  public static void injectErrorHandler(NoteSearchRecordingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(NoteSearchRecordingPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(NoteSearchRecordingPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(NoteSearchRecordingPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
