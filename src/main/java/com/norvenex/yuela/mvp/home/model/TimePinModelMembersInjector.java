/*
 * Static setters that put a Gson and an Application straight into a TimePinModel's package-visible
 * fields, one field per method.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TimePinModelMembersInjector {
  public static void injectGson(TimePinModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TimePinModel instance, Application application) {
    instance.application = application;
  }
}
