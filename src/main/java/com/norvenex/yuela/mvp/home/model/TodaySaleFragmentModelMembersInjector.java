/*
 * Writes the package-private gson and application fields of a TodaySaleFragmentModel;
 * TodaySaleFragmentModelFactory calls both after construction.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class TodaySaleFragmentModelMembersInjector {
  public static void injectGson(TodaySaleFragmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TodaySaleFragmentModel instance, Application application) {
    instance.application = application;
  }
}
