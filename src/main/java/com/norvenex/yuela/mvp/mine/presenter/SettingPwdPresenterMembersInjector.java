/*
 * Static setters write the error handler, Application, image loader and app manager into a
 * SettingPwdPresenter's fields. SettingPwdPresenterFactory calls all four right after
 * construction, and since each sets a different field, their order does not matter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPwdPresenterMembersInjector
    implements MembersInjector<SettingPwdPresenter> {
  @Override
  public void injectMembers(SettingPwdPresenter instance) {}

  public static void injectErrorHandler(
      SettingPwdPresenter instance, RxErrorHandler errorHandler) {
    // Stored unchecked, so a null handler is kept as null until another call replaces it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettingPwdPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Keeps the ImageLoader value in imageLoader.
   */
  public static void injectImageLoader(SettingPwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingPwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
