/*
 * Static setters copy each of four shared dependencies, the error handler, Application, image
 * loader and app manager, into the matching m-prefixed field of a BindCardPresenter.
 * BindCardPresenterFactory calls them right after it constructs the presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindCardPresenterMembersInjector implements MembersInjector<BindCardPresenter> {
  @Override
  public void injectMembers(BindCardPresenter instance) {}

  public static void injectErrorHandler(BindCardPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BindCardPresenter instance, Application application) {
    // The argument is stored without a null check, and a later call replaces the earlier value.
    instance.mApplication = application;
  }

  /**
   * The ImageLoader value is assigned to mImageLoader.
   */
  public static void injectImageLoader(BindCardPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BindCardPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
