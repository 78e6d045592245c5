/*
 * Assigns SearchBoughtModel's gson and application fields directly; SearchBoughtModelFactory
 * invokes both once the model has been constructed.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class SearchBoughtModelMembersInjector {
  public static void injectGson(SearchBoughtModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchBoughtModel instance, Application application) {
    instance.application = application;
  }
}
