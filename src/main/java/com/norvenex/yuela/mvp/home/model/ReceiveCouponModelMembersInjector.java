/*
 * Sets the gson and application fields of a ReceiveCouponModel; ReceiveCouponModelFactory calls
 * both after the constructor returns.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class ReceiveCouponModelMembersInjector {
  public static void injectGson(ReceiveCouponModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ReceiveCouponModel instance, Application application) {
    instance.application = application;
  }
}
