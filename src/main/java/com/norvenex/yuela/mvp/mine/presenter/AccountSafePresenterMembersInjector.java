/*
 * Sets the error handler, Application, image loader and app manager on an existing
 * AccountSafePresenter, one field per static setter, each a plain assignment that replaces any
 * previous value and stores null as given.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSafePresenterMembersInjector
    implements MembersInjector<AccountSafePresenter> {
  /**
   * Throws NullPointerException if instance is null; the target fields must be accessible from
   * this package.
   */
  public static void injectErrorHandler(
      AccountSafePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccountSafePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccountSafePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccountSafePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(AccountSafePresenter instance) {
    }
}
