package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Direct writes to ReceiveCouponModel's package-private fields; must share its package.
 */
public final class ReceiveCouponModelMembersInjector implements MembersInjector<ReceiveCouponModel> {
  /**
   * No null check; a repeated call overwrites the field.
   */
  public static void injectGson(ReceiveCouponModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ReceiveCouponModel instance, Application application) {
    instance.application = application;
  }
}
