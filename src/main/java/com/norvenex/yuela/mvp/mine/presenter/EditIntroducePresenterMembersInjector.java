/*
 * Writes an error handler, Application, image loader and app manager into an
 * EditIntroducePresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields
 * through four independent static setters that a caller invokes after constructing the presenter.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditIntroducePresenterMembersInjector
    implements MembersInjector<EditIntroducePresenter> {
  /**
   * Plain assignment: a later call replaces the earlier value, null is stored as given, and a null
   * instance throws NullPointerException.
   */
  public static void injectErrorHandler(
      EditIntroducePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(EditIntroducePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(EditIntroducePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(EditIntroducePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(EditIntroducePresenter instance) {
    }
}
