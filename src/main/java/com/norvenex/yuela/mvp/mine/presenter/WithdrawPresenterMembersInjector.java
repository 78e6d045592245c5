/*
 * Static setters write the error handler, Application, image loader and app manager into a
 * WithdrawPresenter's fields. WithdrawPresenterFactory calls all four after it constructs the
 * presenter, and each touches only its own field.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenterMembersInjector implements MembersInjector<WithdrawPresenter> {
  @Override
  public void injectMembers(WithdrawPresenter instance) {}

  public static void injectErrorHandler(WithdrawPresenter instance, RxErrorHandler errorHandler) {
    // No null check is made, and a later call overwrites the stored handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WithdrawPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument goes into imageLoader.
   */
  public static void injectImageLoader(WithdrawPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WithdrawPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
