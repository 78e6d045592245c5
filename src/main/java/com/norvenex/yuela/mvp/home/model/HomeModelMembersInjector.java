/*
 * Assigns HomeModel's gson and application fields; HomeModelFactory calls these after
 * construction, with no null checks.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class HomeModelMembersInjector {
  public static void injectGson(HomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
