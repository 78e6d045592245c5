/*
 * Assigns an OrderSettleModel's gson and application fields; OrderSettleModelFactory calls both
 * methods as soon as the model exists.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class OrderSettleModelMembersInjector {
  public static void injectGson(OrderSettleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OrderSettleModel instance, Application application) {
    instance.application = application;
  }
}
