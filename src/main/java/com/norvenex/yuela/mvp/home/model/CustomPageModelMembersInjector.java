/*
 * Assigns the gson and application fields of a CustomPageModel; CustomPageModelFactory invokes
 * both immediately after the constructor returns.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class CustomPageModelMembersInjector {
  public static void injectGson(CustomPageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CustomPageModel instance, Application application) {
    instance.application = application;
  }
}
