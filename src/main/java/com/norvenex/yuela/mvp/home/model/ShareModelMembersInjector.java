/*
 * Sets ShareModel's gson and application fields; ShareModelFactory calls both immediately after
 * building the model.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class ShareModelMembersInjector {
  public static void injectGson(ShareModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShareModel instance, Application application) {
    instance.application = application;
  }
}
