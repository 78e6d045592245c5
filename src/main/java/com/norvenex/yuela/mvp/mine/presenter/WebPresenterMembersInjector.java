/*
 * Four static setters each write one of WebPresenter's fields straight from their argument, with
 * no checks, so a null is stored as given. They can run in any order, but only once the presenter
 * exists. The interface method does nothing, so injecting through MembersInjector alone leaves all
 * four fields unchanged.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for WebPresenter, called by WebPresenterFactory.
 */
public final class WebPresenterMembersInjector implements MembersInjector<WebPresenter> {
  /**
   * No-op. Injection happens only through the static methods below.
   */
  @Override
  public void injectMembers(WebPresenter instance) {}

  public static void injectErrorHandler(WebPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WebPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WebPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WebPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
