/*
 * Writes PaySuccessModel's gson and application fields; PaySuccessModelFactory calls both
 * immediately after construction, passing provider values unchecked.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;


public final class PaySuccessModelMembersInjector {
  public static void injectGson(PaySuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PaySuccessModel instance, Application application) {
    instance.application = application;
  }
}
