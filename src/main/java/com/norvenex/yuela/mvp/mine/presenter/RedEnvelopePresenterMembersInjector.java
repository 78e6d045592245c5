/*
 * Gives a RedEnvelopePresenter its error handler, Application, image loader and app manager by
 * writing the mErrorHandler, mApplication, mImageLoader and mAppManager fields directly, each
 * through its own static setter, to be called after the presenter is built.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedEnvelopePresenterMembersInjector
    implements MembersInjector<RedEnvelopePresenter> {
  /**
   * Null values pass through unchecked and later calls overwrite; a null instance throws
   * NullPointerException.
   */
  public static void injectErrorHandler(
      RedEnvelopePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RedEnvelopePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(RedEnvelopePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(RedEnvelopePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(RedEnvelopePresenter instance) {
    }
}
