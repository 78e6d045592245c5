/*
 * Static setters place the error handler, Application, image loader and app manager into a
 * WithdrawFetchPresenter, one field each. WithdrawFetchPresenterFactory calls them after
 * construction, and no method reads any field, so they are independent of each other.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawFetchPresenterMembersInjector
    implements MembersInjector<WithdrawFetchPresenter> {
  @Override
  public void injectMembers(WithdrawFetchPresenter instance) {}

  public static void injectErrorHandler(
      WithdrawFetchPresenter instance, RxErrorHandler errorHandler) {
    // Requires errorHandler to be non-private; a null argument is stored unchecked, and a later
    // call overwrites it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WithdrawFetchPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader value in imageLoader.
   */
  public static void injectImageLoader(WithdrawFetchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WithdrawFetchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
