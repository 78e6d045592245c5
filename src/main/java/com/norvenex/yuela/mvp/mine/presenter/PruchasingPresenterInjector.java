/*
 * Sets four framework dependencies on a PruchasingPresenter through static setters, which
 * PruchasingPresenterFactory calls once the presenter has been built. Each setter is a single
 * field assignment, so the presenter's fields must be reachable from this package.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PruchasingPresenterInjector implements dagger.MembersInjector<PruchasingPresenter> {

  public static void injectErrorHandler(PruchasingPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the handler as given; a null is stored without complaint, and a later call
    // overwrites it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PruchasingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PruchasingPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PruchasingPresenter instance, AppManager appManager) {
    // Like the other setters, this only replaces the current field value.
    instance.appManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(PruchasingPresenter instance) {
    }
}
