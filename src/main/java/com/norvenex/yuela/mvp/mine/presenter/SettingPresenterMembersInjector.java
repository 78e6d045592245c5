/*
 * Static setters each store one dependency, the error handler, Application, image loader or app
 * manager, in its own SettingPresenter field. A caller with a built presenter can run them in any
 * order.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
  @Override
  public void injectMembers(SettingPresenter instance) {}

  public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
    // The direct write only compiles while errorHandler is not private; null passes through
    // unchecked.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument is kept in imageLoader.
   */
  public static void injectImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
