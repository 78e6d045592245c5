/*
 * Static setters place the error handler, Application, image loader and app manager into the
 * matching fields of a HelpPresenter. HelpPresenterFactory calls them in that order right after
 * construction, though each writes only its own field.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpPresenterMembersInjector implements MembersInjector<HelpPresenter> {
  @Override
  public void injectMembers(HelpPresenter instance) {}

  public static void injectErrorHandler(HelpPresenter instance, RxErrorHandler errorHandler) {
    // Stored without a null check; a repeated call overwrites the earlier handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HelpPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader argument in imageLoader.
   */
  public static void injectImageLoader(HelpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HelpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
