/*
 * Assigns four framework dependencies into a MessageNoticePresenter through static setters, which
 * MessageNoticePresenterFactory calls after building the presenter. Each setter writes one field
 * of the presenter directly. Those fields therefore need to be accessible from this package.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterInjector implements dagger.MembersInjector<MessageNoticePresenter> {

  public static void injectErrorHandler(MessageNoticePresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the handler without a null check; calling again replaces the previous value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessageNoticePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MessageNoticePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Last of the four setters the factory calls; like the others it is a single assignment.
   */
  public static void injectAppManager(MessageNoticePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(MessageNoticePresenter instance) {
    }
}
