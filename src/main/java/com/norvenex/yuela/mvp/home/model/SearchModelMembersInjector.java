/*
 * Writes SearchModel's gson and application fields; SearchModelFactory calls both right after
 * constructing the model.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class SearchModelMembersInjector {
  public static void injectGson(SearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchModel instance, Application application) {
    instance.application = application;
  }
}
