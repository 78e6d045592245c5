package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Writes straight to package-visible fields, so those fields must not become private.
 */
public final class CouponListModelInjector implements dagger.MembersInjector<CouponListModel> {
  public static void injectGson(CouponListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CouponListModel instance, Application application) {
    instance.application = application;
  }
}
