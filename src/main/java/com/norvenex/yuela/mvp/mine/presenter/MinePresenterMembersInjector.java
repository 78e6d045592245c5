package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for MinePresenter.
 */
public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  /**
   * Direct assignment with no checks; a repeat call overwrites.
   */
  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MinePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The image loader parameter lands in mImageLoader.
   */
  public static void injectImageLoader(MinePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MinePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(MinePresenter instance) {
    }
}
