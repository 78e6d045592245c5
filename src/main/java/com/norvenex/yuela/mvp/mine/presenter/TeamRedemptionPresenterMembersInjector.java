/*
 * Sets a TeamRedemptionPresenter's errorHandler, application, imageLoader and appManager fields
 * from outside via four static setters, intended to be called on a presenter that has already been
 * constructed.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamRedemptionPresenterMembersInjector
    implements MembersInjector<TeamRedemptionPresenter> {
  /**
   * Plain assignment with no checks; a null instance throws NullPointerException and a second call
   * overwrites the first value.
   */
  public static void injectErrorHandler(
      TeamRedemptionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TeamRedemptionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeamRedemptionPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeamRedemptionPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(TeamRedemptionPresenter instance) {
    }
}
