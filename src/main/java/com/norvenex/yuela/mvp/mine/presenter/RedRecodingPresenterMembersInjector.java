/*
 * Fills a RedRecodingPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields
 * through four static setters, which RedRecodingPresenterFactory calls after constructing it.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedRecodingPresenterMembersInjector
    implements MembersInjector<RedRecodingPresenter> {
  /**
   * Each setter only assigns: it keeps null as given, replaces any earlier value, and throws
   * NullPointerException on a null instance; the fields must be reachable from this package.
   */
  public static void injectErrorHandler(RedRecodingPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RedRecodingPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(RedRecodingPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(RedRecodingPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(RedRecodingPresenter instance) {
    }
}
