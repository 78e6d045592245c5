/*
 * Fills four framework dependencies into a CouponListPresenter through static setters, and
 * CouponListPresenterFactory calls them right after constructing the presenter. Each setter is a
 * bare field assignment, so the presenter's fields must be reachable from this package.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListPresenterInjector implements dagger.MembersInjector<CouponListPresenter> {
  /** Nothing to inject through the instance: the factory calls the static setters. */
  @Override
  public void injectMembers(CouponListPresenter instance) {
  }


  public static void injectErrorHandler(CouponListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // No null check: a null argument is stored as is, and a second call overwrites the earlier
    // value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(CouponListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(CouponListPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(CouponListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
