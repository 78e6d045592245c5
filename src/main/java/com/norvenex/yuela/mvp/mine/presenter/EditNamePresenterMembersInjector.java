/*
 * Stores the error handler, Application, image loader and app manager into EditNamePresenter's
 * mErrorHandler, mApplication, mImageLoader and mAppManager; EditNamePresenterFactory calls these
 * setters after building the presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNamePresenterMembersInjector
    implements MembersInjector<EditNamePresenter> {
  /**
   * Each setter is a bare field write: no null check, last call wins, and a null instance throws
   * NullPointerException.
   */
  public static void injectErrorHandler(EditNamePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(EditNamePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(EditNamePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(EditNamePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(EditNamePresenter instance) {
    }
}
