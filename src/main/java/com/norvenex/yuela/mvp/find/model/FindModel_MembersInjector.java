/*
 * Sets FindModel's package-visible gson and application fields after the factory has constructed
 * it.
 */
package com.norvenex.yuela.mvp.find.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FindModel_MembersInjector {
  public static void injectGson(FindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FindModel instance, Application application) {
    instance.application = application;
  }
}
