package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Writes straight to package-visible fields, so those fields must not become private.
 */
public final class CouponModelInjector implements dagger.MembersInjector<CouponModel> {
  public static void injectGson(CouponModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CouponModel instance, Application application) {
    instance.application = application;
  }
}
