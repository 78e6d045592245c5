/*
 * Sets HotModel's gson and application fields directly; HotModelFactory calls both right after
 * constructing the model.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class HotModelMembersInjector {
  public static void injectGson(HotModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HotModel instance, Application application) {
    instance.application = application;
  }
}
