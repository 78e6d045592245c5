/*
 * Static setters write each of four shared dependencies, the error handler, Application, image
 * loader and app manager, directly into a BalancePresenter field. Each setter touches a separate
 * field, so they can run in any order once the presenter exists.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterMembersInjector implements MembersInjector<BalancePresenter> {
  @Override
  public void injectMembers(BalancePresenter instance) {
  }

  public static void injectErrorHandler(BalancePresenter instance, RxErrorHandler errorHandler) {
    // No null check is made, so a null argument is stored as is, and a later call replaces the
    // earlier value.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BalancePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The ImageLoader value is stored in mImageLoader.
   */
  public static void injectImageLoader(BalancePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BalancePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
