/*
 * Writes the gson and application fields on a HotBrandListModel; HotBrandListModelFactory calls
 * both straight after building the model.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class HotBrandListModelMembersInjector {
  public static void injectGson(HotBrandListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HotBrandListModel instance, Application application) {
    instance.application = application;
  }
}
