package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Writes straight to package-visible fields, so those fields must not become private.
 */
public final class CouponModelInjector implements dagger.MembersInjector<CouponModel> {
  /** Nothing to inject through the instance: the factory calls the static setters. */
  @Override
  public void injectMembers(CouponModel instance) {
  }

  public static void injectGson(CouponModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CouponModel instance, Application application) {
    instance.application = application;
  }
}
