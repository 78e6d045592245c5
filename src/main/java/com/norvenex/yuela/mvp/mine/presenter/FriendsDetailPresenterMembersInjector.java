/*
 * Static setters assign the error handler, Application, image loader and app manager to the
 * unprefixed fields of a FriendsDetailPresenter, one field per method. A caller holding a built
 * presenter can therefore fill them in any order.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendsDetailPresenterMembersInjector
    implements MembersInjector<FriendsDetailPresenter> {
  @Override
  public void injectMembers(FriendsDetailPresenter instance) {}

  public static void injectErrorHandler(
      FriendsDetailPresenter instance, RxErrorHandler errorHandler) {
    // A direct field write needs errorHandler to stay visible within this package; null is stored
    // unchecked, and a repeated call overwrites it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FriendsDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader value lands in the imageLoader field.
   */
  public static void injectImageLoader(FriendsDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FriendsDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
