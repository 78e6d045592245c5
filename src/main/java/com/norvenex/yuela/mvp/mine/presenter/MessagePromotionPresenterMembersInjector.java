/*
 * Supplies a MessagePromotionPresenter with its error handler, Application, image loader and app
 * manager by assigning its errorHandler, application, imageLoader and appManager fields, one
 * static setter each, for a caller to use once the presenter exists.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePromotionPresenterMembersInjector
    implements MembersInjector<MessagePromotionPresenter> {
  /**
   * No checks: null values are stored as is, repeated calls overwrite, and a null instance throws
   * NullPointerException.
   */
  public static void injectErrorHandler(
      MessagePromotionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MessagePromotionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      MessagePromotionPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MessagePromotionPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(MessagePromotionPresenter instance) {
    }
}
