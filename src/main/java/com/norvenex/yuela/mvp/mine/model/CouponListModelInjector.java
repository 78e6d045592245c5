package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Writes straight to package-visible fields, so those fields must not become private.
 */
public final class CouponListModelInjector implements dagger.MembersInjector<CouponListModel> {
  /** Nothing to inject through the instance: the factory calls the static setters. */
  @Override
  public void injectMembers(CouponListModel instance) {
  }

  public static void injectGson(CouponListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CouponListModel instance, Application application) {
    instance.application = application;
  }
}
